package app.placement2;

import com.tapr.sdk.RewardListener;

/**
 * The survey SDK copy's session state: the app's reward listener, which RewardReceivedRunnable
 * tells of each reward.
 */
public final class AppState {
    public RewardListener rewardListener;
}
