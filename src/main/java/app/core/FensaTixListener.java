package app.core;

import android.util.Log;

import com.applovin.exoplayer2.d.h;
import com.facebook.GraphRequest;
import com.facebook.internal.r0;
import com.facebook.internal.r_2;
import com.facebook.internal.s0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import diagnostics.logs.e_2;
import diagnostics.logs.g_2;

import org.json.JSONException;
import org.json.JSONObject;

import y1.g0_2;
import y1.o_2;
import y1.s_2;
import y1.t_2;

public final class FensaTixListener implements h.a_2, r_2.a_2 {
    @Override
    public void c(boolean enabled) {
        if (enabled) {
            // The check and the install happen under one lock, so concurrent enables cannot
            // install two handlers.
            synchronized (p2.c.b_4) {
                if (g0_2.b()) {
                    p2.c.a_2.a();
                }
                // Only the first enable installs a handler; later calls just log a warning.
                if (p2.c.d != null) {
                    Log.w(p2.c.c_3, "Already enabled!");
                } else {
                    p2.c handler = new p2.c(Thread.getDefaultUncaughtExceptionHandler());
                    p2.c.d = handler;
                    Thread.setDefaultUncaughtExceptionHandler(handler);
                }
            }
            if (r_2.c(r_2.b.FensaTix)) {
                n2.b.a = true;
                if (g0_2.b() && !r0.x()) {
                    File storageDir = g_2.b();
                    // listFiles gives null on an I/O error or a non-directory; both fall back to
                    // an empty array, so the loop runs zero times.
                    File[] files = storageDir == null ? new File[0] : storageDir.listFiles(new e_2());
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList requests = new ArrayList();
                    int length = files.length;
                    int i = 0;
                    while (i < length) {
                        File file = files[i];
                        i++;
                        n2.c crashLog = new n2.c(file);
                        if (crashLog.b()) {
                            JSONObject payload = new JSONObject();
                            // A JSON failure skips only this file; the other logs still join the
                            // batch.
                            try {
                                payload.put("crash_shield", crashLog.toString());
                                requests.add(GraphRequest.c.h(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{o_2.b()}, 1)), payload, new n2.a_2(crashLog)));
                            } catch (JSONException unused) {
                            }
                        }
                    }
                    // No batch is built or run when no log qualified.
                    if (!requests.isEmpty()) {
                        t_2 batch = new t_2(requests);
                        s0_2.e(batch);
                        new s_2(batch).executeOnExecutor(o_2.c(), new Void[0]);
                    }
                }
                q2.a_2.b_4 = true;
            }
            if (r_2.c(r_2.b.ThreadCheck)) {
                // Reading this field loads the thread check class.
                int threadCheckState = s2.a_2.a;
            }
        }
    }

    @Override
    public void release() {
        h.a_2.b();
    }
}
