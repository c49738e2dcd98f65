package app.core;

import android.util.Log;

import com.facebook.internal.r_2;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import y1.g0_2;

public final class ScheduledTaskStarter implements r_2.a_2, TextInputLayout.e_2 {
    /**
     * Appends the decimal value to prefix, e.g. ("n=", 42) gives "n=42".
     */
    public static String appendLong(String prefix, long value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Logs the message followed by the value under tag, e.g. ("count ", 3) logs "count 3".
     */
    public static void logWarning(String message, int value, String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(value);
        Log.w(tag, sb.toString());
    }

    @Override
    public void c(boolean enabled) {
        if (enabled) {
            AtomicBoolean atomicBoolean = o2.c.a;
            Class<o2.c> cls = o2.c.class;
            synchronized (cls) {
                if (!q2.a_2.b(cls)) {
                    try {
                        // getAndSet lets only the first enabled call start the schedule; later
                        // calls skip it.
                        if (!o2.c.a.getAndSet(true)) {
                            if (g0_2.b()) {
                                o2.c.a();
                            }
                            // Reading this field loads the detector class.
                            int detectorState = o2.a_2.a;
                            if (!q2.a_2.b(o2.a_2.class)) {
                                try {
                                    // Runs at once and then every 500 ms; a scheduling failure is
                                    // reported instead of thrown.
                                    o2.a_2.b.scheduleAtFixedRate(o2.a_2.d, 0, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable th) {
                                    q2.a_2.a(o2.a_2.class, th);
                                }
                            }
                        }
                    } catch (Throwable th2) {
                        q2.a_2.a(cls, th2);
                    }
                }
            }
        }
    }
}
