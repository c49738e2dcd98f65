package ads;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Overrides nothing, so every show callback keeps RewardedAdCallback's empty default.
 */
public final class DefaultShowCallback extends RewardedAdCallback {
}
