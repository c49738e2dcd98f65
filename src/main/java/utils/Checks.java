package utils;

/** Argument checks of the measurement copy. */
public final class Checks {
    /** Throws IllegalArgumentException with the message when the value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
    }
}
