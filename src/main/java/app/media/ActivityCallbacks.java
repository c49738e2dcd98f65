package app.media;

import android.app.Activity;

/**
 * Shows a dialog over an activity, reports whether it is showing, and dismisses it.
 */
public interface ActivityCallbacks {
    void showDialog(Activity activity, le.a_2<zd.j> callback);
    boolean isShowing();
    void dismiss();
}
