package survey;

public interface SurveyRefreshListener {
    /**
     * Signals that the survey state was refreshed.
     */
    public void onRefreshed();
}
