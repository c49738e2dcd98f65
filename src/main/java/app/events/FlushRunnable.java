/*
 * Runnable that calls flush on the TicketSubmitTask it was built with, and skips it while FensaTix
 * reports that class as shielded.
 */
package app.events;

import app.fensatix.FensaTix;
import app.support.NullChecks;

public final class FlushRunnable implements Runnable {

    public final TicketSubmitTask task;

    public FlushRunnable(TicketSubmitTask task) {
        this.task = task;
    }

    /**
     * Any throwable from flush is reported to FensaTix rather than escaping run.
     */
    @Override
    public final void run() {
        if (!FensaTix.isShielded(TicketSubmitTask.class)) {
            try {
                // A null task fails this check and is reported as a crash, like any failure from
                // flush.
                NullChecks.checkParameter(this.task, "this$0");
                this.task.flush();
            } catch (Throwable th) {
                FensaTix.reportCrash(TicketSubmitTask.class, th);
            }
        }
    }
}
