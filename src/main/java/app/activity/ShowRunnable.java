/*
 * Runs the survey opened notification on the UI thread. It calls the controller's registered
 * opened listener, then the activity if it implements Callback2 and is not that listener. Only
 * kind 0 does anything.
 */
package app.activity;

import android.app.Activity;

import survey.Callback2;

import app.device.PollfishListeners;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ShowRunnable(int kind, Object target, Object argument) {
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

            // Declared outside the try so that, if the listener throws and state is cleared, the
            // activity check below still compares against the listener that was found.
            Callback2 listener = null;
            try {
               PollfishListeners listeners = controller.state;
               if (listeners != null) {
                  listener = listeners.openedListener;
                  if (listener != null) {
                     listener.onDone();
                  }
               }
            } catch (Exception ex) {
               controller.state = null;
            }

            if (activity instanceof Callback2) {
               PollfishListeners listeners = controller.state;
               // Example: the activity is itself the opened listener and throws. State becomes
               // null, the fallback compares the activity with itself, and it is not called a
               // second time.
               if (!Intrinsics.areEqual(activity, listeners != null ? listeners.openedListener : listener)) {
                  ((Callback2) activity).onDone();
               }
            }

            return;
         }
         default:
            return;
      }
   }
}
