/*
 * Runs one deferred action picked by kind, and only kind 1 does anything. It reads target as the
 * AdController and argument as the Activity. It closes the controller's user-not-eligible listener
 * first, then closes the activity if it is a CloseListener other than that listener, so one object
 * never gets onClose twice.
 */
package app.tasks;

import android.app.Activity;

import app.activity.AdController;
import app.device.PollfishListeners;

import kotlin.jvm.internal.Intrinsics;

import survey.CloseListener;

/**
 * The action is chosen by kind. Kind 1 (the user is not eligible) tells the controller's
 * user-not-eligible listener, then the activity unless it is that listener.
 */
public final class ControllerTask implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ControllerTask(int kind, Object target, Object argument) {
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
         if (listeners != null && listeners.userNotEligibleListener != null) {
            listeners.userNotEligibleListener.onClose();
         }
      } catch (Exception ex) {
         // If the listener throws, its state is dropped; the check below then compares the
         // activity with null, so the activity is still closed.
         controller.state = null;
      }
      if (activity instanceof CloseListener) {
         PollfishListeners listeners = controller.state;
         if (!Intrinsics.areEqual(activity, listeners != null ? listeners.userNotEligibleListener : null)) {
            ((CloseListener) activity).onClose();
         }
      }
   }
}
