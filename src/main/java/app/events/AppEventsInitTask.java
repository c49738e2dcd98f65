/*
 * Callback run once settings are loaded that decides whether to start sending the app index for
 * appId. It goes ahead only when the fetched app settings enable codeless events and the SDK
 * auto-log setting is on, then marks AppIndexManager as started and queues an AppIndexTask on the
 * DeviceIdProvider executor. Each stage is guarded by FensaTix: a shielded class makes it return
 * early, and throwables are reported as crashes instead of thrown.
 */
package app.events;

import app.fensatix.FensaTix;
import app.support.NullChecks;

import com.facebook.internal.FetchedAppSettings;

import sdk.DeviceIdProvider;
import sdk.SdkSettings;

public final class AppEventsInitTask implements SettingsLoader.Callback {
    public final FetchedAppSettings appSettings;
    public final String appId;

    public AppEventsInitTask(FetchedAppSettings appSettings, String appId) {
        this.appSettings = appSettings;
        this.appId = appId;
    }

    @Override
    public final void onLoaded() {
        FetchedAppSettings settings = appSettings;
        String str = appId;
        if (FensaTix.isShielded(AppIndexManager.class)) {
            return;
        }
        try {
            // A null appId fails here and is reported through FensaTix instead of propagating.
            NullChecks.checkParameter(str, "$appId");
            // Stays false if SdkSettings is shielded or loading fails, which stops the index from
            // being sent.
            boolean settingEnabled = false;
            // A null settings object counts as disabled.
            boolean appEnabled = settings != null && settings.getCodelessEventsEnabled();
            DeviceIdProvider deviceIdProvider = DeviceIdProvider.INSTANCE;
            SdkSettings sdkSettings = SdkSettings.INSTANCE;
            if (!FensaTix.isShielded(SdkSettings.class)) {
                try {
                    SdkSettings.INSTANCE.ensureLoaded();
                    settingEnabled = SdkSettings.autoLogSetting.isEnabled();
                } catch (Throwable th) {
                    FensaTix.reportCrash(SdkSettings.class, th);
                }
            }
            if (!appEnabled || !settingEnabled) {
                return;
            }
            AppIndexManager manager = AppIndexManager.INSTANCE;
            if (FensaTix.isShielded(manager)) {
                return;
            }
            try {
                // The index is only sent once per process.
                if (AppIndexManager.started) {
                    return;
                }
                // The flag is set before the task is queued, so later calls return early even if
                // execute throws.
                AppIndexManager.started = true;
                DeviceIdProvider.getExecutor().execute(new AppIndexTask(str));
            } catch (Throwable th2) {
                FensaTix.reportCrash(manager, th2);
            }
        } catch (Throwable th3) {
            FensaTix.reportCrash(AppIndexManager.class, th3);
        }
    }
}
