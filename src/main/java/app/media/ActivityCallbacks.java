/*
 * Lets callers show, query and dismiss a dialog on an Activity.
 */
package app.media;

import android.app.Activity;

public interface ActivityCallbacks {
    void showDialog(Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> callback);
    boolean isShowing();
    void dismiss();
}
