package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The offerwall SDK copy's handler on the main thread.
 */
public final class SdkThreads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
