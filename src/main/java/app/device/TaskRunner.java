package app.device;

import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Where TaskDispatcher runs its tasks (the executor it last made) and posts their results (the
 * main thread).
 */
public final class TaskRunner {
    public ExecutorService executorService;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs the steps together on a pool of their own (the caller may be a task of the executor)
     * and waits for them all: Success when each gives Success, else the first failure in order.
     */
    public final Result runAll(List<? extends Callable<Result>> steps) {
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, steps.size()));
        try {
            List<Future<Result>> results = pool.invokeAll(steps);
            for (Future<Result> result : results) {
                if (result.get() instanceof Result.Failure) {
                    return result.get();
                }
            }
            return new Result.Success<>(kotlin.Unit.INSTANCE);
        } catch (Exception e) {
            return new Result.Failure.ExceptionFailure(e);
        } finally {
            pool.shutdown();
        }
    }
}
