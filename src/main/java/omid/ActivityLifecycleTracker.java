package omid;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The measurement copy's lifecycle callbacks, registered on the Application by SdkInitializer;
 * nothing in the copy reads activity state, so each callback does nothing.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityLifecycleTracker instance = new ActivityLifecycleTracker();
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
