package core.init;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Where a script tag goes into an ad's HTML, best place first: at the end of the head (or after its
 * opening tag), else where the head would be (before the body, after the html tag), else at the
 * end of the body or after the doctype, else after the closing html tag. Matches inside comments
 * don't count.
 */
public final class HtmlPatterns {
    public static final Pattern primaryBeforePattern = Pattern.compile("</head\\s*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern primaryAfterPattern = Pattern.compile("<head\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern secondaryBeforePattern = Pattern.compile("<body\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern secondaryAfterPattern = Pattern.compile("<html\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern tertiaryBeforePattern = Pattern.compile("</body\\s*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern tertiaryAfterPattern = Pattern.compile("<!doctype\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern fallbackAfterPattern = Pattern.compile("</html\\s*>", Pattern.CASE_INSENSITIVE);

    /** Writes the HTML with the tag before the first match outside a comment into out; false when there is none. */
    public static boolean insertBeforeMatch(String html, StringBuilder out, Pattern pattern, String tag, int[][] comments) {
        return insert(html, out, pattern, tag, comments, false);
    }

    /** Writes the HTML with the tag after the first match outside a comment into out; false when there is none. */
    public static boolean insertAfterMatch(String html, StringBuilder out, Pattern pattern, String tag, int[][] comments) {
        return insert(html, out, pattern, tag, comments, true);
    }

    private static boolean insert(String html, StringBuilder out, Pattern pattern, String tag, int[][] comments, boolean after) {
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            if (inComment(matcher.start(), comments)) {
                continue;
            }
            int at = after ? matcher.end() : matcher.start();
            out.append(html, 0, at).append(tag).append(html, at, html.length());
            return true;
        }
        return false;
    }

    private static boolean inComment(int index, int[][] comments) {
        for (int[] range : comments) {
            if (index >= range[0] && index <= range[1]) {
                return true;
            }
        }
        return false;
    }
}
