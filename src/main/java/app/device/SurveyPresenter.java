package app.device;

/** What shows the survey, as PresenterCallback hands it a step's failure. */
public interface SurveyPresenter {
    void handleFailure(Result.Failure failure, boolean fatal);
}
