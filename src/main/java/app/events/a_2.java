/*
 * Marks the given view as an accessibility heading for screen readers.
 */
package app.events;

import android.view.View;

public final class a_2 {
    public static void a(View view) {
        view.setAccessibilityHeading(true);
    }
}
