/*
 * Lets the Google Play services package post notifications on this app's behalf.
 */
package androidx.transition;

import android.app.NotificationManager;

public final class f_2 {
    public static void a(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
