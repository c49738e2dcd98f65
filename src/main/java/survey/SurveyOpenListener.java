package survey;

public interface SurveyOpenListener {
    /**
     * Signals that the survey was opened.
     */
    public void onOpened();
}
