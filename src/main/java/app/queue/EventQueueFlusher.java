/*
 * Puts a batch of events back at the front of EventQueue when its session id is in
 * secondarySession but not primarySession, counting each requeue in the shared failureCount.
 */
package app.queue;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class EventQueueFlusher implements Runnable {
    public final Integer sessionId;
    public final List processedEvents;

    public EventQueueFlusher(Integer sessionId, List processedEvents) {
        this.sessionId = sessionId;
        this.processedEvents = processedEvents;
    }

    @Override
    public final void run() {
        Integer session = this.sessionId;
        List events = this.processedEvents;
        if (!CollectionsKt.contains(EventQueue.primarySession, session) && CollectionsKt.contains(EventQueue.secondarySession, session)) {
            // After five requeues the sixth call clears the whole queue and resets the count
            // instead of re-adding.
            if (EventQueue.failureCount >= 5) {
                EventQueue.queue().clear();
                EventQueue.failureCount = 0;
                return;
            }
            EventQueue.queue().addAll(0, events);
            EventQueue.failureCount++;
        }
    }
}
