package app.bundle;

import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.g_2;

import json.JsonTransform;

/**
 * Serves both as a bundle factory and as a JSON value parser, delegating each.
 */
public final class JsonBundleParser implements g_2.a_2, JsonTransform.ObjectParser {
    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.h.a.a_2.b(bundle);
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) {
        return JsonTransform.readValue(jsonReader);
    }
}
