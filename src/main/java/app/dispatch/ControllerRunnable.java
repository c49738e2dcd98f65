/*
 * Tells an AdController's survey-not-available listener when run, then tells the activity if it
 * also listens and is not that same listener, so no listener hears the notice twice.
 */
package app.dispatch;

import android.app.Activity;

import app.activity.AdController;
import app.device.PollfishListeners;

import kotlin.jvm.internal.Intrinsics;

import survey.SurveyOpenListener;

/**
 * The action is chosen by kind. Kind 1 (no survey available) tells the controller's
 * survey-not-available listener, then the activity unless it is that listener.
 */
public final class ControllerRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ControllerRunnable(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      if (kind != 1) {
         return;
      }
      AdController controller = (AdController) target;
      Activity activity = (Activity) argument;
      try {
         PollfishListeners listeners = controller.state;
         if (listeners != null && listeners.surveyNotAvailableListener != null) {
            listeners.surveyNotAvailableListener.onOpened();
         }
      } catch (Exception ex) {
         // A throwing listener clears all of the controller's listeners, and the activity below is
         // still told.
         controller.state = null;
      }
      if (activity instanceof SurveyOpenListener) {
         PollfishListeners listeners = controller.state;
         // The listeners are read again because the catch may have cleared them. With none left,
         // the activity is told even if it was the listener that threw.
         if (!Intrinsics.areEqual(activity, listeners != null ? listeners.surveyNotAvailableListener : null)) {
            ((SurveyOpenListener) activity).onOpened();
         }
      }
   }
}
