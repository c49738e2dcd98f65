package transport;

/**
 * The priority an EventBase carries.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
