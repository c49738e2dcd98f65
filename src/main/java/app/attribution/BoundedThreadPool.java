/*
 * Runs tasks on a fixed pool of POOL_SIZE workers, and each worker drops to background priority
 * before running its task. Extra tasks wait in an unbounded queue rather than being rejected for
 * lack of capacity.
 */
package app.attribution;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fixed-size pool of background priority threads sharing an unbounded linked queue.
 *
 */


public final class BoundedThreadPool extends ThreadPoolExecutor {

    /**
     * Twice the processor count plus one; for example, 4 cores give 9 threads.
     */
    public static final int POOL_SIZE = (Runtime.getRuntime().availableProcessors() * 2) + 1;

    public BoundedThreadPool() {
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE.
        super(POOL_SIZE, POOL_SIZE, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new WorkerThreadFactory());
    }

    /**
     * Creates the pool's worker threads.
     */

    public static final class WorkerThreadFactory implements ThreadFactory {

        @Override
        public final Thread newThread(@NonNull Runnable r) {
            return new WorkerThread(r);
        }
    }

    public static final class WorkerThread extends Thread {

        public WorkerThread(Runnable target) {
            super(target);
            setName("FyberExecutorThread");
        }

        @Override
        public final void run() {
            // Set inside run so the priority applies to the worker itself, not to the thread that
            // created it.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }

}
