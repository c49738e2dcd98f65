/*
 * Event listener that calls updateState(true, false) on its controller only for a Boolean.FALSE
 * event; TRUE or null events do nothing.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class HiddenStateObserver implements EventBus.Listener {
   public final SurveyController owner;

   @Override
   public final void onEvent(Object o) {
      if (Intrinsics.areEqual((Boolean)o, Boolean.FALSE)) {
         this.owner.updateState(true, false);
      }

   }

   public HiddenStateObserver(SurveyController owner) {
      this.owner = owner;
   }
}
