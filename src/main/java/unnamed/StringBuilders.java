package unnamed;

/**
 * A StringBuilder that starts with the given text.
 */
public final class StringBuilders {
    public static StringBuilder from(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
