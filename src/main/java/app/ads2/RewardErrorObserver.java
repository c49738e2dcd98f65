/*
 * Forwards each observed error message to RewardCallback.onRewardError. Nothing happens while no
 * callback is registered.
 */
package app.ads2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RewardErrorObserver implements Observer {

    public final RewardAdController owner;

    public RewardErrorObserver(RewardAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        RewardAdController rewardAdController = owner;
        String message = (String) o;
        Intrinsics.checkNotNullParameter(rewardAdController, "this$0");
        RewardAdController.RewardCallback rewardCallback = rewardAdController.callback;
        if (rewardCallback != null) {
            // A null message throws NullPointerException here, but only when a callback is
            // present.
            Intrinsics.checkNotNullExpressionValue(message, "message");
            rewardCallback.onRewardError(message);
        }
    }
}
