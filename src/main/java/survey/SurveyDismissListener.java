package survey;

public interface SurveyDismissListener {
    /**
     * Signals that the survey was dismissed before it ended.
     */
    public void onDismissed();
}
