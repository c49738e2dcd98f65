/*
 * Single shared holder for the current survey listener, which may be null.
 */
package app.placement2;

import com.tapr.sdk.SurveyListener;

public final class SurveyListenerHolder {
    public static final SurveyListenerHolder INSTANCE = new SurveyListenerHolder();
    public SurveyListener surveyListener;
}
