package utils;

import android.view.WindowManager;

/** The display the measurement copy measures views on, set by SdkInitializer. */
public final class DisplayInfo {
    public static float density;
    public static WindowManager windowManager;
}
