/*
 * No-argument callback that logs the placement id of its PageHoldTimer, then sets that timer's
 * pageHeld flag to true, and returns Unit.
 */
package preload;

import com.draratix.android.sdk.utility.DraraTixLog;

public final class PageReadyAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PageHoldTimer preloadedAd;

    @Override
    public final kotlin.Unit invoke() {
        DraraTixLog.d(kotlin.jvm.internal.Intrinsics.stringPlus("pageReady called for Preloaded Mraid ", preloadedAd.placementId));
        preloadedAd.pageHeld = true;
        return kotlin.Unit.INSTANCE;
    }

    public PageReadyAction(final PageHoldTimer preloadedAd) {
        // Arity zero, matching Function0.
        super(0);
        this.preloadedAd = preloadedAd;
    }
}
