/*
 * Runs as a Kotlin Function0. It reads the shared default session when invoke runs, not at
 * construction, so the new view gets whatever session is current at that moment.
 */
package app.device;

import android.content.Context;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a web view for the current session, stores it in the holder, then calls
 * attachVisibilityListener.
 */
public final class CreateWebViewAction extends Lambda implements Function0 {
   public final Context context;
   public final SurveyOverlayController holder;

   @Override
   public final Object invoke() {
      SurveyOverlayController holder = this.holder;
      Context context = this.context;
      SurveySession current = SurveyDefaults.session;
      SurveySession session;
      // A missing default session is passed on as null; both branches yield the same value.
      if(current == null) {
         session = null;
      } else {
         session = current;
      }

      MraidWebViewCallback handler = new MraidWebViewCallback(context, session);
      // Only a weak reference is kept, so the holder does not by itself keep the view alive, and
      // readers must allow for it having been collected.
      holder.webViewRef = new WeakReference<>(handler);
      SurveyOverlayController.attachVisibilityListener(this.holder);
      return Unit.INSTANCE;
   }

   public CreateWebViewAction(SurveyOverlayController holder, Context context) {
      super(0);
      this.holder = holder;
      this.context = context;
   }
}
