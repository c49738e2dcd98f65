/*
 * Relays a progress flag from the controller to RewardCallback.onRewardProcessing. It passes true
 * while reward processing runs and false when it stops, and drops the update when no callback is
 * registered.
 */
package app.ads2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RewardProgressObserver implements Observer {

    public final RewardAdController owner;

    public RewardProgressObserver(RewardAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        RewardAdController rewardAdController = owner;
        Boolean bool = (Boolean) o;
        Intrinsics.checkNotNullParameter(rewardAdController, "this$0");
        // A null flag is rejected with NullPointerException before the callback check, so the
        // observed value must be true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "isProgress");
        if (bool) {
            RewardAdController.RewardCallback rewardCallback = rewardAdController.callback;
            if (rewardCallback != null) {
                rewardCallback.onRewardProcessing(true);
            }
        } else {
            RewardAdController.RewardCallback rewardCallback = rewardAdController.callback;
            if (rewardCallback != null) {
                rewardCallback.onRewardProcessing(false);
            }
        }
    }
}
