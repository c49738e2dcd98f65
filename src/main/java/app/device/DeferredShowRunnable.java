/*
 * Runnable that passes the stored action to ViewHelpers.runOnMainThread with the host's context,
 * which is read when run is called rather than at construction.
 */
package app.device;

import analytics.ViewHelpers;
import kotlin.jvm.functions.Function0;

public final class DeferredShowRunnable implements Runnable {
   public final SurveyOverlay host;
   public final Function0 action;

   @Override
   public final void run() {
      ViewHelpers.runOnMainThread(this.host.getContext(), this.action);
   }

   public DeferredShowRunnable(SurveyOverlay host, Function0 action) {
      this.host = host;
      this.action = action;
   }
}
