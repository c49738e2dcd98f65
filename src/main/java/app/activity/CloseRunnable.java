/*
 * Runs the survey closed notification on the UI thread. The controller's registered closed
 * listener is called first, then the activity if it implements SurveyRefreshListener and is not
 * that same listener. ResultListener posts it with kind 0 on a closed event.
 */
package app.activity;

import android.app.Activity;

import survey.SurveyRefreshListener;

import app.device.PollfishListeners;

import kotlin.jvm.internal.Intrinsics;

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
      // Only kind 0 has work; any other kind returns without doing anything.
      switch (kind) {
         case 0: {
            AdController controller = (AdController) this.target;
            Activity activity = (Activity) this.argument;

            try {
               PollfishListeners listeners = controller.state;
               if (listeners != null) {
                  SurveyRefreshListener closeListener = listeners.closedListener;
                  if (closeListener != null) {
                     closeListener.onRefreshed();
                  }
               }
            } catch (Exception ex) {
               // A failure in the listener discards the controller's whole listener set, so later
               // notifications skip it.
               controller.state = null;
            }

            if (activity instanceof SurveyRefreshListener) {
               PollfishListeners listeners = controller.state;
               if (!Intrinsics.areEqual(activity, listeners != null ? listeners.closedListener : null)) {
                  ((SurveyRefreshListener) activity).onRefreshed();
               }
            }

            return;
         }
         default:
            return;
      }
   }
}
