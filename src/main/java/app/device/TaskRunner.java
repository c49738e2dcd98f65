package app.device;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;

/**
 * Where TaskDispatcher runs its tasks (the executor it last made) and posts their results (the
 * main thread).
 */
public final class TaskRunner {
    public ExecutorService executorService;
    public final Handler handler = new Handler(Looper.getMainLooper());
}
