/*
 * Scans the activity manager's error-state entries for a not-responding process with this app's
 * uid and sends the main thread's current stack as a LogReport. checkTask wraps checkAnr with the
 * ActivityManager taken from FacebookSdk's application context, and scheduler is a single-thread
 * scheduled executor. lastStackTrace carries state between calls so that the same stack is not
 * sent twice in a row.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import diagnostics.logs.LogHelper
import diagnostics.logs.LogReport
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

/** Reports ANRs of this process found among the activity manager's processes in error state. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrDetector {
    private val checkTask = Runnable {
        checkAnr(FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
    }
    /**
     * Read once when the object loads; entries with any other uid are skipped.
     */
    private val uid = Process.myUid()
    /**
     * JSON text of the last stack trace sent; a later ANR whose stack serializes to the same text
     * is not sent again.
     */
    private var lastStackTrace = ""
    private val scheduler: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    /**
     * Does nothing while FensaTix shields this class. Any throwable goes to FensaTix instead
     * of propagating.
     */
    @VisibleForTesting
    @JvmStatic
    fun checkAnr(activityManager: ActivityManager) {
        if (FensaTix.isShielded(AnrDetector::class.java)) {
            return
        }
        try {
            val processes = activityManager.processesInErrorState
            // A null list from the activity manager ends the check at once.
            for (process in processes ?: return) {
                // Only NOT_RESPONDING entries for this uid pass; crashed processes and other apps'
                // entries are skipped.
                if (process.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    || process.uid != uid) {
                    continue
                }
                // The stack is read from the main thread at the moment of the check, not taken
                // from the error entry.
                val mainThread = Looper.getMainLooper().thread
                val stacktrace = mainThread.stackTrace
                // Log only when stack trace is getting update
                val stacktraceArray = JSONArray()
                stacktrace.forEach { stacktraceArray.put(it.toString()) }
                val stacktraceInStr = stacktraceArray.toString()
                // Example: two checks during one long freeze produce the same JSON text, so only
                // the first is sent; LogHelper.isLoggable can also reject the thread.
                if (stacktraceInStr == lastStackTrace || !LogHelper.isLoggable(mainThread)) {
                    continue
                }
                // Stored before sending, so a send that throws still suppresses a repeat of this
                // stack.
                lastStackTrace = stacktraceInStr
                LogReport(title = process.shortMsg, report = stacktraceInStr)
                    .send()
            }
        } catch (e: Throwable) {
            FensaTix.reportCrash(AnrDetector::class.java, e)
        }
    }
}
