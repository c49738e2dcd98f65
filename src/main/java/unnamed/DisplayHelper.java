/*
 * Asks the window service's default display to fill a new Point: x gets the width, y the height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/** The screen's size in pixels, which AdIdentifier reports. */
public final class DisplayHelper {
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size;
    }
}
