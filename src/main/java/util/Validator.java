package util;

/**
 * Argument checks that fail with the caller's message.
 */
public final class Validator {
    /** Throws IllegalArgumentException when the text is null or empty. */
    public static void requireNotEmpty(String text, String message) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
