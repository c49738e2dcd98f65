/*
 * Ties an ad engine to an activity. The constructor builds the engine from the view config and
 * subscribes a ResultListener to the engine's event bus, so engine events reach the activity. It
 * also keeps the config's listeners in state and holds the activity only weakly.
 */
package app.activity;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.device.AdEngine;
import app.device.EventBus;
import app.device.PollfishListeners;

import app.settings.ViewConfig;

import java.lang.ref.WeakReference;

public final class AdController {
    public static volatile AdController instance;
    public final AdEngine adEngine;
    /**
     * The notifying runnables set this to null when a registered listener throws, and from then on
     * they skip it.
     */
    public PollfishListeners state;
    public WeakReference<Activity> activityRef;

    public AdController(ViewConfig config, FragmentActivity context) {
        adEngine = new AdEngine(config, context);
        ((EventBus) adEngine.eventBus.getValue()).listeners.add(new ResultListener(this));

        state = new PollfishListeners(config.callback, null, config.infoListener,
                config.errorListener, config.openListener, config.closeListener,
                config.dismissListener);

        this.activityRef = new WeakReference<>(context);
    }

    public static final void startSessionIfAttached(AdController controller) {
        // Starts the session only while the activity has not been collected.
        if (controller.activityRef.get() != null) {
            controller.adEngine.getSession().start();
        }
    }
}
