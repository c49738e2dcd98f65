package app.presentation;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

/**
 * Holds the current [AdState].
 */
public interface AdStateHolder {

    /**
     * Sets the current ad state.
     */
    void setAdState(app.presentation.AdState adState);

    /**
     * Implementations return the status string of the current state.
     */
    @RetainMethodSignature
    String getPresentationStatus();
}
