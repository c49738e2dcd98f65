/*
 * Resizes a RelativeLayout to the survey view's width and height percentages of the layout's
 * current size, and centres it vertically.
 */
package app.device;

import android.widget.RelativeLayout;

public final class LayoutSizer
  implements Runnable
{
  public final RelativeLayout layout;
  public final SurveyController surveyView;

  public LayoutSizer(RelativeLayout layout, SurveyController surveyView)
  {
    this.layout = layout;
    this.surveyView = surveyView;
  }

  public final void run()
  {
    RelativeLayout layout = this.layout;
    SurveyController surveyView = this.surveyView;
    int size = layout.getWidth();
    int percentage = surveyView.getWidthPercentage();
    // Integer math truncates: a 1080-pixel width at 90 percent gives 972, and a width of 0 before
    // the first layout gives 0.
    int width = percentage * size / 100;
    size = layout.getHeight();
    percentage = surveyView.getHeightPercentage();
    int height = percentage * size / 100;
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
    // RelativeLayout.CENTER_VERTICAL
    params.addRule(15);
    layout.setLayoutParams(params);
    // requestLayout makes the new params take effect on the next layout pass.
    layout.requestLayout();
  }
}
