/*
 * Runnable that passes one reward to the app state's reward listener; the listener is read when
 * the runnable runs, and if none is set the reward is dropped.
 */
package app.placement2;

import app.model.RewardData;
import com.tapr.sdk.RewardListener;

public final class RewardReceivedRunnable implements Runnable {
    public final AppState owner;
    public final RewardData reward;

    public RewardReceivedRunnable(AppState ownerState, RewardData rw) {
        owner = ownerState;
        reward = rw;
    }

    @Override
    public final void run() {
        AppState self = owner;
        RewardListener rewardListener = self.rewardListener;
        if (rewardListener != null) {
            rewardListener.onDidReceiveReward(reward);
        }
    }
}
