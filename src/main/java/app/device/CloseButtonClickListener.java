/*
 * Click listener that calls close on the captured survey overlay for any click, whatever view was
 * clicked.
 */
package app.device;

import android.view.View;

public final class CloseButtonClickListener implements View.OnClickListener {
   public final SurveyOverlay target;

   @Override
   public final void onClick(View view) {
      this.target.close();
   }

   public CloseButtonClickListener(SurveyOverlay target) {
      this.target = target;
   }
}
