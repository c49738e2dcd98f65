/*
 * Receives engine events from the event bus and turns each survey event into a runnable posted to
 * the controller's activity on its UI thread. Received and completed events carry a SurveyInfo;
 * the other survey events are matched against singleton instances. Each branch first takes the
 * activity from the controller's weak reference and drops the event when that reference has been
 * cleared, so nothing is queued once the activity is collected.
 */
package app.activity;

import android.app.Activity;

import survey.SurveyInfo;

import app.device.EventBus;
import app.device.SdkEvent;
import app.device.SurveyEvent;

import app.dispatch.ControllerRunnable;
import app.dispatch.SurveyInfoRunnable;
import app.jobs.ControllerJob;
import app.tasks.ControllerTask;

import kotlin.jvm.internal.Intrinsics;

public final class ResultListener implements EventBus.Listener {
   public final AdController controller;

   public ResultListener(AdController controller) {
      this.controller = controller;
   }

   @Override
   public final void onEvent(Object value) {
      // The cast throws ClassCastException for any value that is not an SdkEvent; null passes the
      // cast and is ignored just below, as are events that are not survey events.
      SdkEvent event = (SdkEvent) value;
      if (event == null) {
         return;
      }
      AdController controller = this.controller;
      if (!(event instanceof SurveyEvent)) {
         return;
      }
      SurveyEvent surveyEvent = (SurveyEvent) event;
      if (surveyEvent instanceof SurveyEvent.Received) {
         SurveyInfo received = ((SurveyEvent.Received) surveyEvent).info;
         // Copies the received fields into a new SurveyInfo. A missing info gives an object whose
         // fields are all null, not a null reference, so the notifier always gets a non-null value
         // in this branch.
         SurveyInfo info = new SurveyInfo(
                 received != null ? received.surveyCpa : null,
                 received != null ? received.surveyIr : null,
                 received != null ? received.surveyLoi : null,
                 received != null ? received.surveyClass : null,
                 received != null ? received.rewardName : null,
                 received != null ? received.rewardValue : null,
                 received != null ? received.remainingCompletes : null);
         Activity activity = controller.activityRef.get();
         if (activity != null) {
            activity.runOnUiThread(new ActivityNotifierRunnable(controller, info, activity));
         }
      } else if (surveyEvent instanceof SurveyEvent.Completed) {
         SurveyInfo info = ((SurveyEvent.Completed) surveyEvent).info;
         Activity activity = controller.activityRef.get();
         if (activity != null) {
            activity.runOnUiThread(new SurveyInfoRunnable(controller, info, 1, activity));
         }
      } else if (Intrinsics.areEqual(surveyEvent, SurveyEvent.UserNotEligible.INSTANCE)) {
         Activity activity = controller.activityRef.get();
         if (activity != null) {
            activity.runOnUiThread(new ControllerTask(1, controller, activity));
         }
      } else if (Intrinsics.areEqual(surveyEvent, SurveyEvent.NotAvailable.INSTANCE)) {
         Activity activity = controller.activityRef.get();
         if (activity != null) {
            activity.runOnUiThread(new ControllerRunnable(1, controller, activity));
         }
      } else if (Intrinsics.areEqual(surveyEvent, SurveyEvent.UserRejected.INSTANCE)) {
         Activity activity = controller.activityRef.get();
         if (activity != null) {
            activity.runOnUiThread(new ControllerJob(2, controller, activity));
         }
      } else if (Intrinsics.areEqual(surveyEvent, SurveyEvent.Shown.INSTANCE)) {
         Activity activity = controller.activityRef.get();
         if (activity != null) {
            // Kind 0 selects ShowRunnable's only working branch.
            activity.runOnUiThread(new ShowRunnable(0, controller, activity));
         }
      } else if (Intrinsics.areEqual(surveyEvent, SurveyEvent.Closed.INSTANCE)) {
         Activity activity = controller.activityRef.get();
         if (activity != null) {
            // Kind 0 likewise selects CloseRunnable's only working branch.
            activity.runOnUiThread(new CloseRunnable(0, controller, activity));
         }
      }
   }
}
