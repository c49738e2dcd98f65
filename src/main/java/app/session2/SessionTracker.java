/*
 * Mutable session record: an event count, event groups, and start and last-update times taken from
 * the clock at construction.
 */
package app.session2;

import java.util.ArrayList;

public final class SessionTracker {
    public int eventCount = 0;
    public ArrayList<EventGroup> events = new ArrayList<>();
    public long lastUpdateTime = System.currentTimeMillis();
    public long startTime = System.currentTimeMillis();

    /**
     * Inner, non-static class, so each group needs a SessionTracker instance and keeps a reference
     * to it.
     */
    public final class EventGroup {
        public String key;
        public ArrayList<String> tags = new ArrayList<>();
        public ArrayList<String> values = new ArrayList<>();

        public EventGroup(final String key) {
            this.key = key;
        }
    }
}
