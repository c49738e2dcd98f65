package json;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers of the survey SDK copy. */
public final class JsonUtils {
    /** Puts each key of source into target, replacing what target holds under it. */
    public static void merge(JSONObject target, JSONObject source) throws JSONException {
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            target.put(key, source.get(key));
        }
    }
}
