package app.device;

/**
 * A survey on show: its state, its look, whether it is visible and whether a web video of it
 * plays full screen; what goes wrong is reported to its SdkCallback.
 */
public final class SurveySession {
    public SurveyState state;
    public SurveyConfig surveyConfig;
    public final EventBus<Boolean> eventBus = new EventBus<>();
    public final EventBus<Boolean> fullscreenEvents = new EventBus<>(Boolean.FALSE);
    public final SdkCallback reporter;

    public SurveySession(SdkCallback reporter) {
        this.reporter = reporter;
    }

    public final SurveyState getState() {
        return state;
    }

    public final SurveyConfig getSurveyConfig() {
        return surveyConfig;
    }

    public final SurveyConfig getTheme() {
        return surveyConfig;
    }

    /** Visibility of the survey: true when shown. */
    public final EventBus<Boolean> getEventBus() {
        return eventBus;
    }

    public final EventBus<Boolean> getFullscreenEvents() {
        return fullscreenEvents;
    }

    public final void onVideoShown() {
        fullscreenEvents.publish(Boolean.TRUE);
    }

    public final void onVideoHidden() {
        fullscreenEvents.publish(Boolean.FALSE);
    }

    public final void onContextMissing() {
        report(new Result.Failure.MissingConfigFailure("No context to show the video in"));
    }

    public final void report(Result.Failure failure) {
        report(ErrorContext.ERROR, failure);
    }

    public final void report(ErrorContext level, Result.Failure failure) {
        reporter.log(level, failure.getName(), failure);
    }

    public static class SurveyState {
        public static final class Shown extends SurveyState {
        }
    }
}
