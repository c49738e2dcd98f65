/*
 * Holds the current AdState, starting at NotPresenting, writes a debug log entry on every set, and
 * reports the current state's status string as the presentation status.
 */
package app.presentation;

import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default implementation of [AdStateHolder].
 *
 *  Note: We log setting the Ad State on each set
 */
public final class DefaultAdStateHolder implements AdStateHolder {

    public app.presentation.AdState adState;

    public DefaultAdStateHolder() {
        adState = AdState.NotPresenting.INSTANCE;
    }

    @Override
    public final void setAdState(AdState adState) {
        Intrinsics.checkNotNullParameter(adState, "adState");
        this.adState = adState;

        DraraTixLog.d(Intrinsics.stringPlus("Ad State set to:  ", adState.status));
    }

    @Override
    public final String getPresentationStatus() {
        // With no set yet, this returns "not_presenting".
        return adState.status;
    }
}
