package app.dispatch;

import android.app.Activity;

import app.activity.AdController;
import app.device.PollfishListeners;

import kotlin.jvm.internal.Intrinsics;

import survey.SurveyInfo;
import survey.SurveyInfoListener;

/**
 * The action is chosen by kind. Kind 1 tells the completed survey's listener, then the activity
 * unless it is that listener.
 */
public final class SurveyInfoRunnable implements Runnable {
   public final AdController controller;
   public final SurveyInfo info;
   public final int kind;
   public final Activity activity;

   public SurveyInfoRunnable(AdController controller, SurveyInfo info, int kind, Activity activity) {
      this.controller = controller;
      this.info = info;
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void run() {
      if (kind != 1) {
         return;
      }
      // A throwing listener clears all the controller's listeners instead of propagating.
      try {
         PollfishListeners listeners = controller.state;
         if (listeners != null && listeners.surveyCompletedListener != null) {
            listeners.surveyCompletedListener.onSurveyInfo(info);
         }
      } catch (Exception ex) {
         controller.state = null;
      }
      if (activity instanceof SurveyInfoListener) {
         PollfishListeners listeners = controller.state;
         if (!Intrinsics.areEqual(activity, listeners != null ? listeners.surveyCompletedListener : null)) {
            ((SurveyInfoListener) activity).onSurveyInfo(info);
         }
      }
   }
}
