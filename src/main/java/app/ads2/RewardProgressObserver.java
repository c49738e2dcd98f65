package app.ads2;

import androidx.lifecycle.Observer;

import kotlin.support.l_2;

public final class RewardProgressObserver implements Observer {

    public final RewardAdController owner;

    public RewardProgressObserver(RewardAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        RewardAdController rewardAdController = owner;
        Boolean bool = (Boolean) o;
        l_2.f(rewardAdController, "this$0");
        l_2.e(bool, "isProgress");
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
