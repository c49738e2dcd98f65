/*
 * Plain mutable record of one tracking event: a numeric id plus category, action and label
 * strings, stored as given.
 */
package app.session2;

public final class TrackingEvent {
    public String action;
    public String category;
    public int eventId;
    public String label;

    public TrackingEvent(final int eventId, final String category, final String action, final String label) {
        this.eventId = eventId;
        this.category = category;
        this.action = action;
        this.label = label;
    }
}
