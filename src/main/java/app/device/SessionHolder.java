package app.device;

/**
 * Holds a single SurveyApi, fixed at construction.
 */
public final class SessionHolder {
    public final SurveyApi session;

    public SessionHolder(SurveyApi session) {
        this.session = session;
    }
}
