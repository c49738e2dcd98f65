/*
 * Callback with one method, onSurveyInfo, that receives a SurveyInfo value.
 */
package survey;

public interface SurveyInfoListener {
    public void onSurveyInfo(SurveyInfo info);
}
