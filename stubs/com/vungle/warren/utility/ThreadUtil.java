/* Stand-in for the Vungle SDK's ThreadUtil (com.vungle:publisher-sdk-android), which can't be had here: only the member the app calls. */
package com.vungle.warren.utility;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    private ThreadUtil() {}

    /** Runs at once on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else UI.post(runnable);
    }
}
