/*
 * Adds the survey controller's web view to the given layout when run as a no-argument Kotlin
 * function, and returns Unit so it fits wherever a Function0 is expected.
 */
package app.device;

import android.widget.RelativeLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddWebViewAction extends Lambda implements Function0 {
   public final SurveyController surveyView;
   public final RelativeLayout layout;

   @Override
   public final Object invoke() {
      this.layout.addView(this.surveyView.getWebView());
      return Unit.INSTANCE;
   }

   public AddWebViewAction(RelativeLayout layout, SurveyController surveyView) {
      super(0);
      this.layout = layout;
      this.surveyView = surveyView;
   }
}
