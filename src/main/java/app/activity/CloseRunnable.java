package app.activity;

import android.app.Activity;

import survey.CloseListener;

import app.device.PollfishListeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * The action is chosen by kind. Kind 0 expects an AdController target and an Activity argument.
 */
public final class CloseRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public CloseRunnable(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0: {
            AdController controller = (AdController) this.target;
            Activity activity = (Activity) this.argument;

            // A throwing close listener clears all the controller's listeners instead of
            // propagating.
            try {
               PollfishListeners listeners = controller.state;
               if (listeners != null) {
                  CloseListener closeListener = listeners.userNotEligibleListener;
                  if (closeListener != null) {
                     closeListener.onClose();
                  }
               }
            } catch (Exception ex) {
               controller.state = null;
            }

            // The activity is notified as well unless it is already the registered close listener,
            // so it is never called twice.
            if (activity instanceof CloseListener) {
               PollfishListeners listeners = controller.state;
               if (!Intrinsics.areEqual(activity, listeners != null ? listeners.userNotEligibleListener : null)) {
                  ((CloseListener) activity).onClose();
               }
            }

            return;
         }
         default:
            return;
      }
   }
}
