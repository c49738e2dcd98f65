/*
 * Performs process-wide setup on the first initialize call. It attaches a VolumeObserver to the
 * shared SessionManager, registers the lifecycle tracker, records display density and the window
 * manager, and stores the application context in ContextHolder. Later calls stop after the context
 * check. The two helpers log under the InstallReferrerClient tag only when that level is loggable.
 */
package core.init;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import app.media.WebUtilsKt;

import omid.ActivityLifecycleTracker;
import omid.ContextHolder;
import omid.SessionManager;

import utils.Checks;
import utils.DisplayInfo;

import volume.OmidSdkWrapper;
import volume.VolumeObserver;

public final class SdkInitializer {

    public static InitState state = new InitState();

    public static void initialize(Context context) {
        InitState state = SdkInitializer.state;

        Context appContext = context.getApplicationContext();
        Checks.checkNotNull(appContext, "Application Context cannot be null");

        // One-time setup: volume observer, lifecycle callbacks, display metrics and app context
        if (!state.initialized) {
            // The flag is set before setup runs, so if a later step throws, further calls will not
            // retry it.
            state.initialized = true;

            SessionManager sessionManager = SessionManager.getInstance();
            // Calling getClass() on the timer throws NullPointerException if it is null, which
            // fails setup early.
            sessionManager.timer.getClass();

            OmidSdkWrapper omidSdkWrapper = new OmidSdkWrapper();
            WebUtilsKt webUtilsKt = sessionManager.omidBridgeTask;
            // Handler() binds to the calling thread's Looper, so initialize needs a thread that
            // has one, such as the main thread.
            Handler handler = new Handler();
            webUtilsKt.getClass();
            sessionManager.listener = new VolumeObserver(
                    handler,
                    appContext,
                    omidSdkWrapper,
                    sessionManager
            );

            ActivityLifecycleTracker instance = ActivityLifecycleTracker.instance;
            // Lifecycle callbacks are registered only when the application context really is an
            // Application.
            if (appContext instanceof Application) {
                ((Application) appContext).registerActivityLifecycleCallbacks(instance);
            }

            WindowManager windowManager = DisplayInfo.windowManager;
            Resources res = appContext.getResources();
            DisplayInfo.density = res.getDisplayMetrics().density;

            DisplayInfo.windowManager = (WindowManager) appContext.getSystemService("window");

            ContextHolder contextHolder = ContextHolder.instance;
            contextHolder.appContext = appContext.getApplicationContext();
        }
    }

    public static void logVerbose(String message) {
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", message);
        }
    }

    public static void logWarning(String message) {
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", message);
        }
    }
}
