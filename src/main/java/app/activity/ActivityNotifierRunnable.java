/*
 * Delivers a survey info result on the UI thread, first to the controller's registered info
 * listener and then to the activity if it implements that listener interface itself.
 * ResultListener builds it from a controller, a SurveyInfo and the activity, and posts it with
 * runOnUiThread.
 */
package app.activity;

import android.app.Activity;

import survey.SurveyInfo;
import survey.SurveyInfoListener;

import app.device.PollfishListeners;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityNotifierRunnable implements Runnable {
   public final AdController controller;
   public final SurveyInfo adInfo;
   public final Activity activity;

   public ActivityNotifierRunnable(AdController controller, SurveyInfo adInfo, Activity activity) {
      this.controller = controller;
      this.adInfo = adInfo;
      this.activity = activity;
   }

   @Override
   public final void run() {
      AdController controller = this.controller;
      SurveyInfo info = this.adInfo;
      Activity activity = this.activity;

      try {
         PollfishListeners listeners = controller.state;
         if (listeners != null) {
            SurveyInfoListener listener = listeners.surveyCompletedListener;
            if (listener != null) {
               listener.onSurveyInfo(info);
            }
         }
      } catch (Exception ex) {
         // If the listener throws, the controller drops its whole listener set, so later
         // notifications through this controller skip every registered listener.
         controller.state = null;
      }

      // The activity is notified itself unless it is already the registered listener.
      if (activity instanceof SurveyInfoListener) {
         PollfishListeners listeners = controller.state;
         if (!Intrinsics.areEqual(activity, listeners != null ? listeners.surveyCompletedListener : null)) {
            ((SurveyInfoListener) activity).onSurveyInfo(info);
         }
      }
   }
}
