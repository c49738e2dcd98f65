package app.queue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The event queue that EventQueueFlusher puts unsent events back into: the sessions it tells
 * apart, the count of requeues, and the queued events (head first).
 */
public final class EventQueue {
    public static final Set<Integer> primarySession = Collections.synchronizedSet(new LinkedHashSet<>());
    public static final Set<Integer> secondarySession = Collections.synchronizedSet(new LinkedHashSet<>());
    public static int failureCount;
    private static final List<Object> events = Collections.synchronizedList(new ArrayList<>());

    private EventQueue() {
    }

    public static List<Object> queue() {
        return events;
    }
}
