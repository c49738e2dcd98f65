package unnamed;

/**
 * A StringBuilder that starts with the given text.
 */
public final class StringBuilders {
    public static StringBuilder from(String text) {
        return new StringBuilder(text);
    }
}
