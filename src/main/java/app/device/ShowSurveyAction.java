/*
 * Zero-argument function that calls AdCallbacks.markShown on the owner before asking the owner's
 * controller to show, then returns Unit.
 */
package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowSurveyAction extends Lambda implements Function0 {
   public final AdCallbacks owner;

   @Override
   public final Object invoke() {
      AdCallbacks.markShown(this.owner);
      this.owner.controller.show();
      return Unit.INSTANCE;
   }

   public ShowSurveyAction(AdCallbacks owner) {
      super(0);
      this.owner = owner;
   }
}
