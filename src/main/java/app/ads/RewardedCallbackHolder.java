package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import callbacks.CallbackHolder;

public final class RewardedCallbackHolder extends CallbackHolder {
    public final RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {
    };

    public RewardedCallbackHolder() {
        // The full-screen callback and the reward listener are created but not kept.
        new RewardedFullScreenCallback();
        new RewardListener2();
    }

    /**
     * The same load callback instance is handed to every load call.
     */
    public final RewardedAdLoadCallback getCallback() {
        return callback;
    }
}
