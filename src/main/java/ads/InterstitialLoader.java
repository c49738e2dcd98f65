/*
 * Interstitial loader built on the shared loading step. The constructor creates the InterstitialAd
 * with the ad unit's title as its unit id. requestAd attaches the provider's listener and starts
 * loading. show displays the ad only once it reports loaded, and otherwise reports a not-loaded
 * error.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

import ad.AdInfo2;
import errors.AdErrors;
import errors.ErrorHandler;

public final class InterstitialLoader extends BaseAdLoader {

    public InterstitialAd interstitialAd;
    public AdListenerProvider listenerHolder;

    public InterstitialLoader(Context context, QueryInfo queryInfo, AdInfo2 adUnit, ErrorHandler errorHandler) {
        super(context, adUnit, queryInfo, errorHandler);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnit.getTitle());
        listenerHolder = new AdListenerProvider();
    }

    @Override
    public final void requestAd(AdRequest adRequest) {
        // The listener is reattached before every load, and it is the same provider instance each
        // time.
        interstitialAd.setAdListener(listenerHolder.getListener());
        interstitialAd.loadAd(adRequest);
    }

    // AdLoader
    @Override
    public final void show(Activity activity) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            errorHandler.handleError(AdErrors.notLoaded(configuration));
        }
    }
}
