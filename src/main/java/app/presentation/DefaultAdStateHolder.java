package app.presentation;

import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.support.l_2;

/**
 * Default implementation of [AdStateHolder].
 *
 *  Note: We log setting the Ad State on each set
 */
public final class DefaultAdStateHolder implements AdStateHolder {

    public app.presentation.AdState adState;

    public DefaultAdStateHolder() {
        // A holder starts as NotPresenting, so it reports "not_presenting" before any set.
        adState = AdState.NotPresenting.INSTANCE;
    }

    @Override
    public final void setAdState(AdState adState) {
        // A null state is rejected before assignment, so adState is never null after a set.
        l_2.f(adState, "adState");
        this.adState = adState;

        DraraTixLog.d(l_2.k(adState.status, "Ad State set to:  "));
    }

    @Override
    public final String getPresentationStatus() {
        return adState.status;
    }
}
