/*
 * Runnable that holds an operation code and two payload objects, and on run either hands a list to
 * a split listener wrapper (code 0) or logs a named app event with its Bundle parameters (any
 * other code). The constructor stores all three values unchanged, so whoever builds it must pair
 * the code with payloads of the matching types.
 */
package androidx.window.embedding;

import android.os.Bundle;

import app.fensatix.FensaTix;
import app.events.EventLoggingListener;
import app.support.NullChecks;

import com.facebook.appevents.AppEventsLoggerImpl;

import java.util.List;

import sdk.DeviceIdProvider;

public final class f_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public f_2(int i, Object o, Cloneable cloneable) {
        c = i;
        d = o;
        e = cloneable;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0: {
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.d,
                        (List) this.e);
                return;
            }
            default: {
                break;
            }
        }
        // Every code other than 0 falls through to here; these casts sit outside the try, so a
        // wrong payload type throws out of run instead of being reported.
        String str = (String) this.d;
        Bundle bundle = (Bundle) this.e;
        EventLoggingListener listener = EventLoggingListener.INSTANCE;
        // Returns without logging while FensaTix reports the listener class as shielded; later
        // failures are reported, not thrown.
        if (FensaTix.isShielded(EventLoggingListener.class)) {
            return;
        }
        try {
            NullChecks.checkParameter(str, "$eventName");
            NullChecks.checkParameter(bundle, "$parameters");
            // A new logger is built for each event, from the context DeviceIdProvider supplies.
            new AppEventsLoggerImpl(DeviceIdProvider.getContext(), (String) null, null).logEvent(str, bundle);
        }
        catch (Throwable throwable) {
            FensaTix.reportCrash(EventLoggingListener.class, throwable);
        }
    }
}
