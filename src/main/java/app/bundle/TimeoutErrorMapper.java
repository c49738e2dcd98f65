/*
 * Serves two roles: it parses a JSON value through JsonTransform.readValue, and as an EventStore
 * function it wraps the throwable it receives in a SynchronizationException that is always thrown,
 * never returned.
 */
package app.bundle;

import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import json.JsonTransform;

import store.EventStore;

import transport.Encoding;

public final class TimeoutErrorMapper implements EventStore.Function, JsonTransform.ObjectParser {
    @Override
    public Object parseJson(JsonReader jsonReader) {
        return JsonTransform.readValue(jsonReader);
    }

    /**
     * A null message is appended as "null"; the result is the builder's whole contents, not just
     * the message.
     */
    public static String appendMessage(Throwable th, StringBuilder sb) {
        sb.append(th.getMessage());
        return sb.toString();
    }

    // Turns a failure to open the database into a synchronization error.
    @Override
    public Object apply(Object object) {
        Throwable th = (Throwable) object;
        Encoding encoding = EventStore.ENCODING;
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }
}
