package app.device;

import analytics.ViewHelpers;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A loaded survey shown in a dialog over the screen: its view is made at once and shown once from
 * the main thread's queue.
 */
public final class AdCallbacks {
    public final Context context;
    public final SdkConfiguration config;
    public final Dialog controller;
    public boolean shown;

    public AdCallbacks(Context context, SurveySession session, OverlayEventBus eventBus, SdkConfiguration config) {
        this.context = context;
        this.config = config;
        this.controller = new Dialog(context);
        controller.setContentView(new SurveyController(context, session, eventBus));
        new Handler(Looper.getMainLooper()).post(() -> runScheduledTask(this));
    }

    public static void markShown(AdCallbacks callbacks) {
        callbacks.shown = true;
    }

    public static void runScheduledTask(AdCallbacks callbacks) {
        if (!callbacks.shown) {
            ViewHelpers.runOnMainThread(callbacks.context, new ShowSurveyAction(callbacks));
        }
    }
}
