/*
 * Moves the overlay's video view into the overlay, then places the overlay full-screen over its
 * Activity's content, and reports any failure to the overlay's controller.
 */
package app.device;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AttachSurveyViewAction extends Lambda implements Function0 {
   public final SurveyOverlay view;

   @Override
   public final Object invoke() {
      try {
         // A view may have only one parent, so the video view is removed from the overlay first;
         // otherwise addView throws IllegalStateException.
         if (this.view.videoView.getParent() != null) {
            this.view.removeView(this.view.videoView);
         }

         this.view.addView(this.view.videoView);
         // The overlay is also detached from any earlier parent so that addContentView can attach
         // it again.
         if (this.view.getParent() != null) {
            ((ViewGroup)this.view.getParent()).removeView(this.view);
         }

         ((Activity)this.view.getContext()).addContentView(this.view, new RelativeLayout.LayoutParams(-1, -1));
      } catch (Exception e) {
         // On any failure, the error is reported and, when the context is an Activity, the
         // orientation saved on the overlay is restored.
         this.view.controller.report(new Result.Failure.ExceptionFailure(e));
         if (this.view.getContext() instanceof Activity) {
            Activity activity = (Activity)this.view.getContext();
            activity.setRequestedOrientation(this.view.savedOrientation);
         }
      }

      return Unit.INSTANCE;
   }

   public AttachSurveyViewAction(SurveyOverlay view) {
      super(0);
      this.view = view;
   }
}
