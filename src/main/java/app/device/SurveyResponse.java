package app.device;

import org.json.JSONException;
import org.json.JSONObject;

/** The survey server's answer to a survey request: the survey's look, read by its Parser. */
public final class SurveyResponse {
    public final JSONObject json;

    public SurveyResponse(JSONObject json) {
        this.json = json;
    }

    /** The survey's config, at the indicator position it was asked for (1 is the first). */
    public final SurveyConfig toSurveyConfig(int position) throws JSONException {
        return new SurveyConfig(json.getString("background_color"), json.optInt("width_percentage", 100),
                json.optInt("height_percentage", 100), position);
    }

    public static final class Parser {
        public static SurveyResponse parse(String body) throws JSONException {
            return new SurveyResponse(new JSONObject(body));
        }
    }
}
