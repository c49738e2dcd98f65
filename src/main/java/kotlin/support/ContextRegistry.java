package kotlin.support;

import android.content.Context;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The survey SDK copy's weak reference to the context it was started with (ContextSupplier reads
 * it); empty until the SDK sets it.
 */
public final class ContextRegistry {
    public static Reference<Context> contextRef = new WeakReference<>(null);
}
