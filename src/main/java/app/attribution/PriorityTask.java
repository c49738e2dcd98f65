package app.attribution;

import android.os.Process;

/**
 * Runs {@link #execute()} for type 0; any other type lowers the thread priority
 * to background and runs {@link #executeBackground()}.
 */
public abstract class PriorityTask implements Runnable {

    public final int type;

    public PriorityTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // Type 0 keeps the thread's current priority. Any other type lowers it for good, and a
        // reused thread stays at background priority after the task ends.
        switch (type) {
            case 0:
                execute();
                break;
            default:
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                executeBackground();
                break;

        }
    }

    public abstract void execute();

    public abstract void executeBackground();
}
