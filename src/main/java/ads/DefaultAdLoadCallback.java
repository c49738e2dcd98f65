package ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Overrides nothing, so every load result keeps RewardedAdLoadCallback's empty default.
 */
public final class DefaultAdLoadCallback extends RewardedAdLoadCallback {
}
