/*
 * Task that the pool's deliverAds builds for each request it can serve. It is run inline on the
 * main thread or posted to it, and it holds the pool and the request it was built for.
 */
package ads.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class DeferredRunnable implements Runnable {
    public final NativeAdPool adPool;
    public final AdRequest request;

    public DeferredRunnable(NativeAdPool nativeAdPool, MaxNativeAdView maxNativeAdView, AdRequest adRequest) {
        this.adPool = nativeAdPool;
        this.request = adRequest;
    }

    @Override
    public final void run() {
        NativeAdPool adPool = this.adPool;
        AdRequest request = this.request;
        // getClass() on a null reference throws NullPointerException, so these calls act as null
        // checks on both fields before the try block.
        adPool.getClass();
        request.getClass();
        // Delivery fails at once and the error is swallowed
        try {
            throw null;
        } catch (Exception e) {
            return;
        }
    }
}
