/*
 * Uncaught-exception handler that turns crashes whose top stack frame lies in a given package into
 * crash events, then hands every crash on to the previously installed handler. A crash event
 * carries the full printed stack trace as its message and is passed to EventQueue's crash cache
 * before being added to the shared queue.
 */
package app.placement2;

import app.events2.Event;
import app.events2.EventBuilder;
import app.events2.EventQueue;
import app.util3.Logger2;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Supplies the context used to build crash events.
     */
    public final AppState reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportingHandler(AppState rep, Thread.UncaughtExceptionHandler previous) {
        reporter = rep;
        defaultHandler = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        StackTraceElement[] trace;
        Throwable crash = throwable;

        // Only crashes raised from SDK code are reported.
        if ((trace = crash.getStackTrace()) != null && trace.length > 0) {
            // Only the top frame is checked, so an exception thrown in other code, even when
            // called from package code, is not reported.
            if (crash.getStackTrace()[0].getClassName().contains("com.tapr")) {
                String msg = crash.getMessage();
                Logger2.log("Handling crash " + msg);
                EventBuilder builder = new EventBuilder("crash", reporter.context);
                StringWriter sw = new StringWriter();
                crash.printStackTrace(new PrintWriter(sw));
                builder.message = sw.toString();
                Event crashEvt = builder.build();
                EventQueue evQueue = EventQueue.SHARED;
                EventQueue.cacheCrashEvent(crashEvt);

                Logger2.log("New crash event is ready to go");

                evQueue.addEvent(crashEvt, true);
            }
        }
        // Every crash is passed on to the previous handler.
        if (defaultHandler != null) {
            // With no previous handler the crash goes no further than this method.
            defaultHandler.uncaughtException(thread, throwable);
        }

        return;
    }
}
