/*
 * Tears down the survey UI held by a SurveyController. The panel and overlay layouts are removed
 * from the panel container, the web view goes through the owner's removeWebView, and the container
 * is asked to lay out again. Each piece is skipped when null. Any Exception is reported to the
 * owner's controller as Failure.Exception instead of propagating.
 */
package app.device;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class RemoveSurveyViewsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final SurveyController owner;

   public RemoveSurveyViewsAction(SurveyController owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      try {
         RelativeLayout panelLayout = SurveyController.panelLayoutOf(this.owner);
         if (panelLayout != null) {
            ViewGroup container = this.owner.getSurveyPanelContainer();
            if (container != null) {
               container.removeView(panelLayout);
            }
         }

         RelativeLayout overlayLayout = SurveyController.overlayLayoutOf(this.owner);
         if (overlayLayout != null) {
            ViewGroup container = this.owner.getSurveyPanelContainer();
            if (container != null) {
               container.removeView(overlayLayout);
            }
         }

         MraidWebViewCallback webView = this.owner.getWebView();
         if (webView != null) {
            this.owner.removeWebView(webView);
         }

         // Requesting layout after the removals lets the container's remaining children reflow.
         RelativeLayout container = this.owner.getSurveyPanelContainer();
         if (container != null) {
            container.requestLayout();
         }
      } catch (Exception e) {
         this.owner.controller.report(new Result.Failure.Exception(e));
      }

      return kotlin.Unit.INSTANCE;
   }
}
