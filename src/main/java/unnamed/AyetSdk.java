/*
 * Holds the SDK's process-wide state in static fields and drives a timed configuration refresh.
 * getInstance creates the singleton and resolves the app key from its argument or from manifest
 * metadata. scheduleRefresh arms a one-shot Timer whose task runs a RefreshTask with the singleton
 * as callback; onRefreshResult then clears that timer and re-arms it while ActivityTracker's
 * counters stay above zero. ActivityTracker enters the same path from lifecycle events, so
 * scheduling depends on its counts.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import callbacks.Continuation;
import initialization.InitCallback;
import callbacks.RewardCallback;
import callbacks.TrackingCallback;
import app.session2.SdkConfig;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public final class AyetSdk implements SdkCallback {
    public static AyetSdk instance;
    public static Application application;
    public static Context context;
    public static String userIdentifier = "";
    public static SdkConfig config;
    public static InitCallback callback;
    public static ActivityTracker tracker;
    public static Boolean initialized = false;
    /**
     * Empty until getInstance resolves a key; getInstance replaces it only while it is null or
     * empty.
     */
    public static String appKey;
    /**
     * Null whenever no refresh is pending; scheduleRefresh arms a timer only while this is null,
     * and onRefreshResult clears it.
     */
    public static Timer refreshTimer;

    static {
        new HashMap<>();
        appKey = "";
        refreshTimer = null;
    }

    /**
     * Pause and resume adjust the two counters; start and stop only re-run updateState.
     */
    public static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        public int startedCount = 0;
        public int resumedCount = 0;
        public String currentActivity = null;

        /**
         * Zero on both counters is treated as one started activity. With startedCount above zero
         * it makes sure the singleton exists and arms a refresh, which does nothing if one is
         * already pending.
         */
        public final void updateState() {
            if (this.resumedCount == 0 && this.startedCount == 0) {
                this.startedCount = 1;
            }
            if (this.startedCount > 0) {
                AyetSdk.getInstance(AyetSdk.application, null);
                AyetSdk.scheduleRefresh();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            resumedCount++;
            // A pause of an activity other than the recorded one raises startedCount first, so the
            // decrement below leaves it unchanged: current "A" and paused "B" take startedCount
            // from 1 to 2 and back to 1.
            if (currentActivity != null && !currentActivity.equalsIgnoreCase(activity.getLocalClassName())) {
                startedCount++;
                activity.getLocalClassName();
            }
            if (startedCount > 0) {
                startedCount--;
            }
            currentActivity = null;
            activity.getLocalClassName();
            updateState();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            activity.getLocalClassName();
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            resumedCount++;
            // Only a first resume with startedCount exactly 1 records the activity name; every
            // other resume counts as another start.
            if (resumedCount == 1 && startedCount == 1) {
                currentActivity = activity.getLocalClassName();
            } else {
                startedCount++;
            }
            activity.getLocalClassName();
            updateState();
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            activity.getLocalClassName();
            updateState();
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            activity.getLocalClassName();
            updateState();
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            activity.getLocalClassName();
        }
    }

    @Override
    public final void onRefreshResult(boolean success, Object currentConfig, boolean initial) {
        boolean shouldSchedule = true;
        Boolean.toString(success);
        // Only initial results act, and RefreshTask's constructor always sets isInitial. The fired
        // timer is cancelled and cleared so scheduleRefresh can arm a new one.
        if (initial) {
            Timer timer = refreshTimer;
            if (timer != null) {
                timer.cancel();
                refreshTimer.purge();
                refreshTimer = null;
            }
            // The same zero-count rule as updateState, so a refresh is re-armed unless
            // startedCount is zero while resumedCount is not.
            int noActivity = (tracker.resumedCount == 0 && tracker.startedCount == 0) ? 1 : 0;
            if (noActivity != 0) {
                tracker.startedCount = 1;
            }
            if (tracker.startedCount <= 0) {
                shouldSchedule = false;
            }
            if (shouldSchedule) {
                scheduleRefresh();
            }
        }
    }

    public static void initAndRun(Continuation continuation) {
        // Passes the current appKey, which getInstance keeps once it is nonempty.
        AyetSdk.getInstance(AyetSdk.application, AyetSdk.appKey);
        continuation.resume();
    }

    /**
     * Resolves the key only while appKey is empty: a nonempty argument wins, otherwise the
     * AYET_APP_KEY manifest metadata is used, and a null argument, as updateState passes, always
     * falls through to the manifest.
     */
    public static AyetSdk getInstance(Application application, String key) {
        String metaKey;
        if (AyetSdk.instance == null) {
            Context context = application.getApplicationContext();
            AyetSdk.instance = new AyetSdk();
            if (context instanceof Activity) {
                AyetSdk.context = context.getApplicationContext();
            } else {
                AyetSdk.context = context;
            }
        }
        if (appKey == null || appKey.equals("") || appKey.length() < 1) {
            if (key == null || key.length() <= 0) {
                Context appContext = AyetSdk.context;
                metaKey = "";
                try {
                    // Missing metadata throws a NullPointerException that is caught, leaving
                    // metaKey "".
                    metaKey = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("AYET_APP_KEY");
                } catch (PackageManager.NameNotFoundException e) {
                    e.getMessage();
                } catch (NullPointerException e) {
                    e.getMessage();
                } catch (Exception e) {
                    e.getMessage();
                }
                if (metaKey == null || metaKey.equals("") || metaKey.length() <= 0) {
                    Log.e("AyetSdk", "AYET_APP_KEY is not declared in AndroidManifest.xml!");
                }
                key = metaKey;
            }
            // appKey can end up "" or null here, and then the next call tries to resolve it again.
            AyetSdk.appKey = key;
        }
        return instance;
    }

    /**
     * Writes the non-null key and external ID to the "default" preferences that
     * AdIdentifier.buildQueryString reads; a null argument keeps the stored value.
     */
    public static void saveCredentials(Context context, String key, String externalId, SdkConfig config) {
        SharedPreferences.Editor edit = context.getSharedPreferences("default", 0).edit();
        if (key != null) {
            edit.putString("shared_app_key", key);
        }
        if (externalId != null) {
            edit.putString("shared_external_id", externalId);
        }
        edit.commit();
    }

    public static void scheduleRefresh() {
        if (refreshTimer == null) {
            refreshTimer = new Timer();
            refreshTimer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    AyetSdk.getInstance(application, appKey);
                    getInstance(application, appKey);
                    // Passing the singleton as the callback routes the result to onRefreshResult,
                    // which re-arms the timer.
                    new RefreshTask(context, getInstance(application, appKey)).execute(new Void[0]);
                }
            }, PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext()).getInt("ayet_payload_rt", 300) * 1000);
        }
    }

    public static void dispatch(Continuation continuation) {
        // flags is fixed at 2, so only bit 1 is set: bit1 is true and bit5 is false, none of the
        // early returns fires, and initAndRun runs. Every branch below makes the same call.
        long flags = 2;
        BigInteger.valueOf(flags).testBit(0);
        boolean bit1 = BigInteger.valueOf(flags).testBit(1);
        BigInteger.valueOf(flags).testBit(2);
        BigInteger.valueOf(flags).testBit(3);
        BigInteger.valueOf(flags).testBit(4);
        boolean bit5 = BigInteger.valueOf(flags).testBit(5);
        if (bit1 && bit5 && !(continuation instanceof TrackingCallback)) {
            return;
        }
        if (!bit1 && !bit5) {
            return;
        }
        if (!bit1 && bit5 && !(continuation instanceof RewardCallback)) {
            return;
        }
        if (bit1) {
            if (bit5) {
                AyetSdk.initAndRun(continuation);
            } else {
                AyetSdk.initAndRun(continuation);
            }
        } else if (bit5) {
            AyetSdk.initAndRun(continuation);
        } else {
            AyetSdk.initAndRun(continuation);
        }
    }
}
