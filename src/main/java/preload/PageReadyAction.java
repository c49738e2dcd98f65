package preload;

import com.draratix.android.sdk.utility.DraraTixLog;

public final class PageReadyAction extends me.m implements le.a_2 {
    public final MraidPlacementPreload preloadedAd;

    @Override
    public final Object invoke() {
        DraraTixLog.d(me.l_2.k(preloadedAd.placementId, "pageReady called for Preloaded Mraid "));
        // Only the flag changes here; nothing is loaded or shown, and the result is the unit
        // value.
        preloadedAd.pageHeld = true;
        return zd.j.a;
    }

    public PageReadyAction(final MraidPlacementPreload preloadedAd) {
        super(0);
        this.preloadedAd = preloadedAd;
    }
}
