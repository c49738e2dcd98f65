/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.sdk;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class AppLovinSdk {
    private static final Map<Context, AppLovinSdk> INSTANCES = new HashMap<>();
    private final Context context;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
    private final AppLovinUserService userService;
    private String userIdentifier;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk(Context context) {
        this.context = context;
        this.userService = new AppLovinUserService(context);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppLovinSdk sdk = INSTANCES.get(app);
        if (sdk == null) {
            sdk = new AppLovinSdk(app);
            INSTANCES.put(app, sdk);
        }
        return sdk;
    }

    /** Initialises at once and reports the configuration to the listener. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        AppLovinSdk sdk = getInstance(context);
        if (listener != null) listener.onSdkInitialized(sdk.configuration);
    }

    public void initializeSdk(SdkInitializationListener listener) {
        if (listener != null) listener.onSdkInitialized(configuration);
    }

    public AppLovinSdkSettings getSettings() { return settings; }
    public AppLovinSdkConfiguration getConfiguration() { return configuration; }
    public AppLovinUserService getUserService() { return userService; }
    public void setUserIdentifier(String id) { userIdentifier = id; }
    public String getUserIdentifier() { return userIdentifier; }
    public void setMediationProvider(String provider) { mediationProvider = provider; }
    public String getMediationProvider() { return mediationProvider; }
}
