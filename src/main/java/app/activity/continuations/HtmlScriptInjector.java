package app.activity.continuations;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.regex.Pattern;

import core.init.HtmlPatterns;

import util.Validator;

public class HtmlScriptInjector {

    public static ForwardingAdController forwardingAdController;
    public static AdDependencies adDependencies;
    public static AdSessionHolder adSessionHolder;

    /**
     * Wraps the JavaScript in a script tag and inserts it into the HTML.
     * @param script JavaScript to insert
     * @param html HTML to insert the script into
     * @return the HTML with the script tag inserted
     */
    public static String injectScriptIntoHtml(String script, String html) {
        Pattern pattern = HtmlPatterns.primaryAfterPattern;
        StringBuilder sb = new StringBuilder();
        sb.append("<script type=\"text/javascript\">");
        sb.append(script);
        sb.append("</script>");
        String sb2 = sb.toString();
        // Validator rejects null or empty HTML here, before any scanning.
        Validator.requireNotEmpty(html, "HTML is null or empty");
        // ranges of HTML comments, each as {start, end}
        ArrayList arrayList = new ArrayList();
        // Each range is {index of "<!--", index of "-->"}. For example "<a><!--x-->" gives {3, 8}.
        // The ranges go to every insertion attempt below.
        int length = html.length();
        int i = 0;
        while (i < length) {
            int indexOf = html.indexOf("<!--", i);
            if (indexOf >= 0) {
                // The search for "-->" starts at the "<!--" itself, so "<!-->" counts as a closed
                // comment.
                int indexOf2 = html.indexOf("-->", indexOf);
                if (indexOf2 >= 0) {
                    arrayList.add(new int[]{indexOf, indexOf2});
                    i = indexOf2 + 3;
                    continue;
                } else {
                    // An unclosed comment runs to the end of the HTML, and scanning stops.
                    arrayList.add(new int[]{indexOf, length});
                }
            }
            i = length;
        }
        int[][] iArr = (int[][]) arrayList.toArray((int[][]) Array.newInstance(int.class, 0, 2));
        int length2 = html.length();
        // Capacity is tag plus HTML plus 16 spare characters. A 40-character tag and 100-character
        // HTML give 156.
        int length3 = sb2.length() + length2 + 16;
        StringBuilder sb3 = new StringBuilder(length3);
        // Patterns are tried in a fixed order: primary, secondary, then tertiary, each as before
        // then after. The first success has already written the result into sb3, so the order
        // decides where the tag lands.
        if (!HtmlPatterns.insertBeforeMatch(html, sb3, HtmlPatterns.primaryBeforePattern, sb2, iArr) && !HtmlPatterns.insertAfterMatch(html, sb3, HtmlPatterns.primaryAfterPattern, sb2, iArr) && !HtmlPatterns.insertBeforeMatch(
                html, sb3, HtmlPatterns.secondaryBeforePattern, sb2, iArr) && !HtmlPatterns.insertAfterMatch(html, sb3, HtmlPatterns.secondaryAfterPattern, sb2, iArr) && !HtmlPatterns.insertBeforeMatch(
                html, sb3, HtmlPatterns.tertiaryBeforePattern, sb2, iArr) && !HtmlPatterns.insertAfterMatch(html, sb3, HtmlPatterns.tertiaryAfterPattern, sb2, iArr)) {
            // If even the fallback pattern fails, the tag goes in front of the original HTML.
            if (!HtmlPatterns.insertAfterMatch(html, sb3, HtmlPatterns.fallbackAfterPattern, sb2, iArr)) {
                return sb2 + html;
            }
        }
        return sb3.toString();
    }
}
