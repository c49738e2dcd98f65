/*
 * Rewarded-ad loader built on the shared loading step. The RewardedAd is created with the ad
 * unit's title as its id. It loads with the holder's load callback and shows in the given activity
 * with the holder's show callback.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ad.AdInfo2;
import errors.AdErrors;
import errors.ErrorHandler;

public final class RewardedLoader extends BaseAdLoader {

    public CallbackHolder callbacks;
    public RewardedAd rewardedAd;

    public RewardedLoader(Context context, QueryInfo queryInfo, AdInfo2 adUnit, ErrorHandler errorHandler) {
        super(context, adUnit, queryInfo, errorHandler);
        rewardedAd = new RewardedAd(context, adUnit.getTitle());
        callbacks = new CallbackHolder();
    }

    @Override
    public final void requestAd(AdRequest adRequest) {
        rewardedAd.loadAd(adRequest, callbacks.getAdCallback());
    }

    @Override
    public final void show(Activity activity) {
        // Calling show before loading has finished goes to the error handler as not loaded, and
        // the ad's show is never called.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show(activity, callbacks.getShowCallback());
        } else {
            errorHandler.handleError(AdErrors.notLoaded(configuration));
        }
    }
}
