/*
 * Thread factory that gives each new thread a fixed priority and logs any exception that escapes
 * the thread's Runnable.
 */
package thread;

import androidx.annotation.NonNull;

import io.bidmachine.core.Logger;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    private final int threadPriority;

    public PriorityThreadFactory(int threadPriority) {
        this.threadPriority = threadPriority;
    }

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        Thread thread = new Thread(runnable);
        // setPriority throws IllegalArgumentException when the value lies outside
        // Thread.MIN_PRIORITY to Thread.MAX_PRIORITY, that is 1 to 10.
        thread.setPriority(threadPriority);
        thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
                Logger.log(throwable);
            }
        });
        return thread;
    }
}
