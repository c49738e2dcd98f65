/*
 * Runs one deferred action that is picked by a kind code, with an untyped target and argument.
 * Only kind 2 does anything: it casts the target to AdController and the argument to Activity, and
 * both casts throw if the objects are of other types. Every other kind returns at once.
 */
package app.jobs;

import android.app.Activity;

import app.activity.AdController;
import app.device.PollfishListeners;

import kotlin.jvm.internal.Intrinsics;

import survey.SurveyDismissListener;

/**
 * The action is chosen by kind. Kind 2 (the user rejected the survey) tells the controller's
 * user-rejected listener, then the activity unless it is that listener.
 */
public final class ControllerJob implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ControllerJob(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      if (kind != 2) {
         return;
      }
      AdController controller = (AdController) target;
      Activity activity = (Activity) argument;
      // If the listener throws, the controller's state is cleared. The check below then compares
      // against null, so the activity is still told when it is a SurveyDismissListener.
      try {
         PollfishListeners listeners = controller.state;
         if (listeners != null && listeners.userRejectedSurveyListener != null) {
            listeners.userRejectedSurveyListener.onDismissed();
         }
      } catch (Exception ex) {
         controller.state = null;
      }
      if (activity instanceof SurveyDismissListener) {
         PollfishListeners listeners = controller.state;
         // The equality test stops an activity that is itself the registered listener from being
         // told twice.
         if (!Intrinsics.areEqual(activity, listeners != null ? listeners.userRejectedSurveyListener : null)) {
            ((SurveyDismissListener) activity).onDismissed();
         }
      }
   }
}
