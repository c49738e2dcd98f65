/*
 * Declares getPresentationStatus from AdStateHolder again so that it carries
 * @RetainMethodSignature here as well.
 */
package app.presentation;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

public interface PresentationStatusSource extends AdStateHolder {

    @Override
    @RetainMethodSignature
    String getPresentationStatus();
}
