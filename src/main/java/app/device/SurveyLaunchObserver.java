/*
 * Listener for survey events: a non-null Survey becomes the controller's current survey and
 * opening is scheduled on the main thread, while null clears it and schedules removal of the
 * survey views.
 */
package app.device;

import analytics.ViewHelpers;

public final class SurveyLaunchObserver implements EventBus.Listener {
   public final SurveyController owner;

   @Override
   public final void onEvent(Object o) {
      Survey survey = (Survey)o;
      if (survey != null) {
         SurveyController controller = this.owner;
         // The field is set before the action is scheduled, so it is in place before that action
         // can run.
         controller.currentSurvey = survey;
         ViewHelpers.runOnMainThread(controller.getContext(), new OpenSurveyAction(controller));
      } else {
         SurveyController controller = this.owner;
         controller.currentSurvey = null;
         ViewHelpers.runOnMainThread(controller.getContext(), new RemoveSurveyViewsAction(controller));
      }

   }

   public SurveyLaunchObserver(SurveyController owner) {
      this.owner = owner;
   }
}
