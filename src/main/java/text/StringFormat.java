package text;

/** Text helpers of the survey SDK copy. */
public final class StringFormat {
    /** The text with its first letter in upper case ("samsung" gives "Samsung"); null or empty as given. */
    public static String format(String text) {
        if (text == null || text.isEmpty()) return text;
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
