package util;

/**
 * The text helper of the survey info's toString.
 */
public final class StringUtil {
    /** Appends the value and the terminator to the builder and returns the whole text. */
    public static String appendTerminated(StringBuilder builder, String value, char terminator) {
        builder.append(value);
        builder.append(terminator);
        return builder.toString();
    }
}
