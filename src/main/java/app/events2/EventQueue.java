/*
 * Batches events in memory, spills them to a cache entry and sends the combined batch over the
 * network. The sending thread blocks on lock until the response callback notifies it. Pending,
 * in-flight and failure state are changed under lock. A failed batch returns to pending and is
 * persisted. After three consecutive failures, retrying stops and a fail_send_event event is
 * queued instead.
 */
package app.events2;

import app.placement2.AppState;
import app.util3.CacheStore;
import app.util3.Logger2;

import com.tapr.sdk.tasks.TicketSubmitTask;

import network.NetworkClient;
import network.ResponseCallback;

import requests.SendEventsRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class EventQueue {

    public static final EventQueue SHARED = new EventQueue();

    public final ArrayList<Event> pendingEvents = new ArrayList();

    /**
     * Counts consecutive failed sends; only a successful response resets it.
     */
    public int failureCount = 0;

    public Object lock = new Object();

    // Events handed to the network and not yet confirmed; they return to the queue on failure.
    private final ArrayList<Event> inFlightEvents = new ArrayList();

    public final ResponseCallback sendCallback = new ResponseCallback() {
        @Override
        public final void onFailure(TicketSubmitTask task) {
            synchronized (lock) {
                pendingEvents.addAll(inFlightEvents);
                inFlightEvents.clear();
                persistPendingEvents();
                failureCount++;
                // After the first and second failures the batch is retried at once. The third
                // failure stops retrying and records a fail_send_event event for a later send.
                if (failureCount < 3) {
                    sendEvents();
                } else {
                    Event ev = (new EventBuilder("fail_send_event", AppState.instance.context)).build();
                    pendingEvents.add(ev);
                    persistPendingEvents();
                }

                lock.notifyAll();
            }
        }

        @Override
        public final void onSuccess(JSONObject response) {
            synchronized (lock) {
                Logger2.log("Events call success");
                // Success drops the sent events and resets the failure streak.
                EventQueue.this.inFlightEvents.clear();
                EventQueue.this.failureCount = 0;

                lock.notifyAll();
            }
        }
    };

    /**
     * Only type 0 events are stored. A null event passes the check and overwrites the cached crash
     * entry with null.
     */
    public static void cacheCrashEvent(Event event) {
        if (null != event && 0 != event.eventType) {
            Logger2.warn("Trying to cache a non crash event");
        } else {
            CacheStore.put("crash", event);
        }
    }

    /**
     * Merges the cached list into pending and writes the whole set back as one list, leaving
     * pending empty. If the cache already holds more than 600 events, it is discarded and replaced
     * by a clean_cache event.
     */
    public final void persistPendingEvents() {
        List events = CacheStore.get("events_cache_key", this.pendingEvents.getClass());
        if (events != null) {
            if (events.size() > 600) {
                CacheStore.put("events_cache_key", null);

                Event event = (new EventBuilder("clean_cache", AppState.instance.context)).build();
                this.pendingEvents.add(event);
            } else {
                this.pendingEvents.addAll(events);
            }
        }

        if (this.pendingEvents.size() > 0) {
            CacheStore.put("events_cache_key", new ArrayList(this.pendingEvents));
            this.pendingEvents.clear();
        }

    }

    public final void sendEvents() {
        synchronized (lock) {
            try {
                Logger2.log("Sending events");
                ArrayList events = this.collectEvents();
                if (events.size() > 0) {
                    inFlightEvents.addAll(events);
                    this.pendingEvents.clear();
                    CacheStore.put("events_cache_key", null);
                    SendEventsRequest out = new SendEventsRequest(events, this.sendCallback);
                    NetworkClient.getInstance().send(out);
                    // wait releases lock so the network callback can enter and notify; the caller
                    // stays blocked until success or failure arrives.
                    lock.wait();
                } else {
                    // With nothing to send, any cached crash event is cleared.
                    cacheCrashEvent(null);
                    lock.notifyAll();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public final void addEvent(Event event, boolean forceSend) {
        synchronized (lock) {
            this.pendingEvents.add(event);
            if (forceSend) {
                Logger2.log("The forceSend is set to true and the events will be send without caching");
            }

            // The 50th pending event, or any forced one, triggers persisting and an immediate
            // send.
            if (this.pendingEvents.size() >= 50 || forceSend) {
                this.persistPendingEvents();
                this.sendEvents();
            }
        }
    }

    /**
     * Returns a new list with pending events first, then cached ones; neither source is modified.
     */
    public final ArrayList collectEvents() {
        ArrayList events = new ArrayList(this.pendingEvents);
        List cached = CacheStore.get("events_cache_key", this.pendingEvents.getClass());
        if (null != cached) {
            events.addAll(cached);
        }

        return events;
    }
}
