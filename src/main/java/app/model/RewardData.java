package app.model;

import com.tapr.sdk.TRReward;

/**
 * The survey SDK copy's reward, as RewardReceivedRunnable hands it to the app's RewardListener.
 */
public final class RewardData extends TRReward {
}
