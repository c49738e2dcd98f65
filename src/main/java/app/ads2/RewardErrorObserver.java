package app.ads2;

import androidx.lifecycle.Observer;

import kotlin.support.l_2;

public final class RewardErrorObserver implements Observer {

    public final RewardAdController owner;

    public RewardErrorObserver(RewardAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        RewardAdController rewardAdController = owner;
        String message = (String) o;
        l_2.f(rewardAdController, "this$0");
        RewardAdController.RewardCallback rewardCallback = rewardAdController.callback;
        if (rewardCallback != null) {
            l_2.e(message, "message");
            rewardCallback.onRewardError(message);
        }
    }
}
