/*
 * Maps overlay events from the event bus to controller calls: a completed survey finishes with
 * (false, false), a closed one with (false, true), and all other events are ignored.
 */
package app.device;

public final class StateChangeListener implements EventBus.Listener {
    public final SurveyController controller;

    public StateChangeListener(SurveyController controller) {
        this.controller = controller;
    }

    @Override
    public void onEvent(final Object o) {
        final OverlayEvent event = (OverlayEvent) o;
        if (event instanceof SurveyEvents.SurveyCompleted) {
            controller.finishSurvey(false, false);
        } else if (event instanceof SurveyEvents.SurveyClosed) {
            controller.finishSurvey(false, true);
        }

    }
}
