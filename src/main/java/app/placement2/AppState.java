package app.placement2;

import android.app.Application;

import com.tapr.sdk.RewardListener;

/**
 * The survey SDK copy's session state: the app's reward listener, which RewardReceivedRunnable
 * tells of each reward, and the application, api token, device and player that its events name
 * (instance is the session the events read).
 */
public final class AppState {
    public static AppState instance = new AppState();
    public RewardListener rewardListener;
    public Application context;
    public String apiToken;
    public String deviceId;
    public String playerSupplierId;

    public static String getPlayerSupplierId() {
        return instance.playerSupplierId;
    }
}
