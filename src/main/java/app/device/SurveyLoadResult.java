package app.device;

/** A loaded survey: how it looks and what it is shown with. */
public final class SurveyLoadResult {
    public final SurveyConfig surveyConfig;
    public final PresenterView presenterView;

    public SurveyLoadResult(SurveyConfig surveyConfig, PresenterView presenterView) {
        this.surveyConfig = surveyConfig;
        this.presenterView = presenterView;
    }
}
