package app.device;

import android.content.Context;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The survey SDK copy's weak reference to the application context (DefaultContextHolder reads it);
 * empty until the SDK sets it.
 */
public final class ApplicationHolder {
    public static Reference<Context> contextRef = new WeakReference<>(null);
}
