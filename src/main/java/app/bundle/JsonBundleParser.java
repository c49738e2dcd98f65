package app.bundle;

import android.util.JsonReader;

import json.JsonTransform;

/**
 * A JSON value parser, delegating to JsonTransform.
 */
public final class JsonBundleParser implements JsonTransform.ObjectParser {
    @Override
    public final Object parseJson(JsonReader jsonReader) {
        return JsonTransform.readValue(jsonReader);
    }
}
