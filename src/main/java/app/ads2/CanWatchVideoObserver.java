/*
 * Reacts to the server's answer on whether the user may watch a rewarded video, and decides what
 * RewardAdController shows next. A 200 reply marked able-to-watch sets the ad countdown. It then
 * prefers a ready interstitial, shown through a pause-action confirm dialog, and otherwise a
 * loaded rewarded video, shown through a resume-action confirm dialog. Every other outcome becomes
 * a reward error message. The controller's activityContext must be set before a reply arrives, or
 * the error path throws UninitializedPropertyAccessException.
 */
package app.ads2;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.velvera.bird.R;
import com.velvera.bird.model.base.ObjectBaseModel;
import com.velvera.bird.network.parser.CanWatchVideoResponse;

import kotlin.jvm.internal.Intrinsics;

import ad.observer.AdsController;

import ads.mediation.RewardedVideoLoaderHelper;

import app.throttle.helper.CountdownTimer;

public final class CanWatchVideoObserver implements Observer {

    public final RewardAdController owner;

    public CanWatchVideoObserver(RewardAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        RewardAdController rewardAdController = this.owner;
        ObjectBaseModel objectBaseModel = (ObjectBaseModel) o;
        Intrinsics.checkNotNullParameter(rewardAdController, "this$0");
        // A null model, or any code other than 200, skips to the generic not-loaded error at the
        // end.
        if (objectBaseModel != null && objectBaseModel.getCode() == 200) {
            CanWatchVideoResponse canWatchVideoResponse = (CanWatchVideoResponse) objectBaseModel.getData();
            // When the data is missing or says the user cannot watch, the server's own error text
            // (or null) is passed on instead of the local string.
            if (!(canWatchVideoResponse != null && canWatchVideoResponse.isAbleToWatch())) {
                CanWatchVideoResponse canWatchVideoResponse2 = (CanWatchVideoResponse) objectBaseModel.getData();
                rewardAdController.notifyRewardError(canWatchVideoResponse2 != null ? canWatchVideoResponse2.getErrorMessage() : null);
                return;
            }
            CountdownTimer countdownTimer = rewardAdController.adManager;
            if (countdownTimer != null) {
                CanWatchVideoResponse canWatchVideoResponse3 = (CanWatchVideoResponse) objectBaseModel.getData();
                // The server gives seconds. For example, a timer of 45 stores 45000 ms, and 30
                // seconds is used if the data is absent.
                countdownTimer.remainingMillis = (canWatchVideoResponse3 != null ? canWatchVideoResponse3.getTimerForVideo() : 30L) * 1000;
            }
            CanWatchVideoResponse canWatchVideoResponse4 = (CanWatchVideoResponse) objectBaseModel.getData();
            boolean z10 = canWatchVideoResponse4 != null && canWatchVideoResponse4.isInterstitial();
            // If the interstitial flag is set but no interstitial is ready, control falls through
            // to the rewarded-video check rather than failing.
            if (z10) {
                AdsController adsController = AdsController.INSTANCE;
                if (AdsController.isInterstitialReady()) {
                    // The waiting flag is set before the dialog opens, recording that the
                    // interstitial path was chosen.
                    rewardAdController.setWaitingForInterstitialToFinish(true);
                    rewardAdController.showConfirmDialog(AdsPauseActionKt.getAdsPauseAction());
                    return;
                }
            }
            AdsController adsController2 = AdsController.INSTANCE;
            if (RewardedVideoLoaderHelper.adLoaded) {
                rewardAdController.setWaitingForRewardToBeDelivered(true);
                rewardAdController.showConfirmDialog(AdsResumeActionKt.getAdsResumeAction());
                return;
            }
            Context context = rewardAdController.activityContext;
            if (context != null) {
                rewardAdController.notifyRewardError(context.getString(R.string.rewarded_ads_not_loaded));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activityContext");
                throw null;
            }
        }
        Context context2 = rewardAdController.activityContext;
        if (context2 != null) {
            rewardAdController.notifyRewardError(context2.getString(R.string.rewarded_ads_not_loaded));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityContext");
            throw null;
        }
    }
}
