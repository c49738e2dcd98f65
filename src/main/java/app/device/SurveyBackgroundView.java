package app.device;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public final class SurveyBackgroundView extends View implements SurveyEvents2 {
   public final SurveySession session;

   /**
    * Base constructor with all initialization.
    * Sets layout params, then style the background with data from
    * {@link #session}'s theme.
    * If theme is null, the default value '#ffffff' is used.
    * Invalid values for the style also fallback to default.
    */
   public SurveyBackgroundView(Context context, SurveySession session) {
      super(context);
      this.session = session;
      // -1 is MATCH_PARENT for both width and height.
      this.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      SurveyConfig backTheme = session.getTheme();
      kotlin.Unit backUnit;
      if (backTheme != null) {
         try {
            this.setBackgroundColor(Color.parseColor(backTheme.backgroundColor));
         } catch (IllegalArgumentException invalidColor) {
            this.setBackgroundColor(-1);
         }
         backUnit = kotlin.Unit.INSTANCE;
      } else {
         backUnit = null;
      }

      if (backUnit == null) {
         this.setBackgroundColor(-1);
      }
   }
}
