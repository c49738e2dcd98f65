/*
 * Base for serializable events. It keeps the event name, derives a numeric type from it (0 for
 * "crash", 1 otherwise) and holds an optional message. fillMap writes these shared keys into a map
 * that subclasses extend in their own toMap. Equality and hashing look only at type and message,
 * never at the name.
 */
package app.events2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class Event implements Serializable {

    public final String eventName;
    public int eventType; // 0 for crash events, 1 otherwise
    public String message;

    public Event(String event) {
        this.eventName = event;

        switch (event) {
            case "crash":
                this.eventType = 0;
                break;
            default:
                this.eventType = 1;
                break;
        }
    }

    /**
     * Passing null creates a fresh map, so callers must use the returned map. The message is added
     * only when non-empty.
     */
    public final Map fillMap(HashMap map) {
        if (null == map) {
            map = new HashMap();
        }

        map.put("event_type", this.eventType);
        map.put("event_name", this.eventName);

        if (this.message != null && this.message.length() > 0) {
            map.put("message", this.message);
        }

        return map;
    }

    public Map<String, Object> toMap() {
        return this.fillMap(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Event other = (Event) o;
            return this.eventType != other.eventType ? false : (null != this.message ? this.message.equals(other.message) : null == other.message);
        } else {
            return false;
        }
    }

    /**
     * Built from the same two fields as equals; for example, type 1 with no message hashes to 31.
     */
    @Override
    public final int hashCode() {
        int result = this.eventType;

        result = 31 * result;
        String value = this.message;
        return result + (null != value ? value.hashCode() : 0);
    }
}
