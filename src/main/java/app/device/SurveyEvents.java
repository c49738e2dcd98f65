/*
 * Defines four data-less events of the survey's own view, each reached through one shared
 * INSTANCE. They implement OverlayEvent rather than SdkEvent, so they stay apart from the
 * SurveyEvent family.
 */
package app.device;

/** The survey's own overlay events: shown, loaded, closed and completed. */
public abstract class SurveyEvents implements OverlayEvent {
    public static final class Displayed extends SurveyEvents {
        public static final Displayed INSTANCE = new Displayed();
    }

    public static final class Loaded extends SurveyEvents {
        public static final Loaded INSTANCE = new Loaded();
    }

    public static final class SurveyClosed extends SurveyEvents {
        public static final SurveyClosed INSTANCE = new SurveyClosed();
    }

    public static final class SurveyCompleted extends SurveyEvents {
        public static final SurveyCompleted INSTANCE = new SurveyCompleted();
    }
}
