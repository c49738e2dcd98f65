/*
 * Listener the ads SDK calls when a user earns a reward, receiving the reward item.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener2 implements OnUserEarnedRewardListener {
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
    }
}
