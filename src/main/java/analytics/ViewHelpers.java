/*
 * Static helpers: one posts a callback to the main thread, one appends an element to a
 * StringBuilder with an optional transform, and one turns a path into a dot form. A shared
 * INSTANCE also exposes the class as a MediaSource.
 */
package analytics;

import android.content.Context;
import android.os.Handler;

import app.media.MediaSource;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public class ViewHelpers implements MediaSource {

    public static final ViewHelpers INSTANCE = new ViewHelpers();

    /**
     * Runs the passed in method on the main thread.
     *
     * @param context The context to get the main looper from
     * @param callback Call back to call
     */
    public static void runOnMainThread(Context context, kotlin.jvm.functions.Function0 callback) {
        // post always queues the callback, even when called on the main thread, so it runs later
        // and never inline.
        new Handler(context.getMainLooper()).post(() -> callback.invoke());
    }

    public static void appendElement(StringBuilder sb,
                                     Object element,
                                     Function1 transform) throws IOException {
        // A transform, when given, wins over every other rule; its result must be a CharSequence
        // or the cast throws.
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            // A null element goes through append(CharSequence), which writes the four letters
            // "null".
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            // Other values go through String.valueOf, so 42 becomes "42" and a list uses its
            // toString.
            sb.append((CharSequence) String.valueOf(element));
        }
    }

    /**
     * If the string ends with '#', replaces its first '#' with '.'; otherwise prefixes it with '.'.
     */
    public static String toDotPath(String path) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "<this>");
        String escapedHash = "#";
        // StringsKt.last throws NoSuchElementException when given an empty path.
        String newString = String.valueOf(StringsKt.last(path));
        boolean equals = kotlin.jvm.internal.Intrinsics.areEqual(newString, escapedHash);
        if (equals) {
            boolean ignoreCase = false;
            // Example: "a#b#" ends with '#', the first '#' is at index 1, and the result is
            // "a.b#"; "abc" instead becomes ".abc".
            int indexOf$default = StringsKt.indexOf(path, escapedHash, 0, ignoreCase);
            if (indexOf$default >= 0) {
                int endIdxExc = indexOf$default + 1;
                if (endIdxExc < indexOf$default) {
                    throw new IndexOutOfBoundsException("End index (" + endIdxExc
                            + ") is less than start index (" + indexOf$default + ").");
                }
                StringBuilder sb = new StringBuilder();
                sb.append(path, 0, indexOf$default);
                sb.append((CharSequence) ".");
                sb.append(path, endIdxExc, path.length());
                return sb.toString();
            }
        } else {
            String dotted = "." + path;
            return dotted;
        }
        return path;
    }
}
