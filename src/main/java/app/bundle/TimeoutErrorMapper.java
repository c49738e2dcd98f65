package app.bundle;

import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.g_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import json.JsonTransform;

import store.EventStore;

import transport.Encoding;

public final class TimeoutErrorMapper implements g_2.a_2, EventStore.Function, JsonTransform.ObjectParser {
    @Override
    public g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
    }

    @Override
    public Object parseJson(JsonReader jsonReader) {
        return JsonTransform.readValue(jsonReader);
    }

    /**
     * A null message is appended as the text "null"; the whole builder contents are returned.
     */
    public static String appendMessage(Throwable th, StringBuilder sb) {
        sb.append(th.getMessage());
        return sb.toString();
    }

    // Turns a failure to open the database into a synchronization error.
    @Override
    public Object apply(Object object) {
        // This always throws, so callers never receive a return value.
        Throwable th = (Throwable) object;
        Encoding encoding = EventStore.ENCODING;
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }
}
