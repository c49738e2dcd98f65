/*
 * Pairs queued events with the callback that hears the answer. NetworkClient posts body() to
 * path() and hands the reply to this callback.
 */
package requests;

import app.events2.Event;

import network.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** The survey SDK copy's request that sends queued events, each as its map. */
public final class SendEventsRequest {
    public final List<Event> events;
    public final ResponseCallback callback;

    public SendEventsRequest(List<Event> events, ResponseCallback callback) {
        this.events = events;
        this.callback = callback;
    }

    public final String path() {
        return "/events";
    }

    public final JSONObject body() {
        JSONArray array = new JSONArray();
        // Each event's toMap() becomes one object in list order, so an empty list gives
        // {"events":[]}.
        for (Event event : events) array.put(new JSONObject(event.toMap()));
        JSONObject body = new JSONObject();
        try {
            // put declares JSONException, which is swallowed here; a failed put returns the object
            // without "events".
            body.put("events", array);
        } catch (Exception ignored) {
        }
        return body;
    }
}
