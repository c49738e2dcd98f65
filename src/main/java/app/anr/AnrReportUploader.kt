/*
 * Collects saved ANR log files, keeps those that parse as valid LogReports, orders them with
 * LogReport's compareTo and uploads at most five to the anr_reports endpoint in one request.
 * AnrReportCallback receives the whole sorted list, including reports beyond the first five.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.fensatix.FensaTix
import com.facebook.internal.Utility
import diagnostics.logs.AnrLogFilter
import diagnostics.logs.LogHelper
import diagnostics.logs.LogReport
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray

/** Sends saved ANR reports. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportUploader {
    private const val ANR_REPORT_ENDPOINT = "anr_reports"
    private const val MAX_ANR_REPORT_NUM_TO_SEND = 5

    private val sendingFlag = AtomicBoolean(false)

    @VisibleForTesting
    @JvmStatic
    fun sendAnrReports() {
        // Does nothing while FensaTix shields this class. Any throwable goes to FensaTix
        // instead of propagating.
        if (FensaTix.isShielded(AnrReportUploader::class.java)) {
            return
        }
        try {
            // Sends nothing while the SDK reports data processing as restricted.
            if (Utility.isDataProcessingRestricted()) {
                return
            }

            // Get exception stacktraces
            val directory = LogHelper.getLogDirectory()
            // A missing log directory or a failed listing gives an empty array, and an empty
            // JSONArray is then still passed to sendReports.
            val anrFiles = directory?.listFiles(AnrLogFilter()) ?: arrayOf()

            val validReports = anrFiles
                .map { LogReport(it) }
                .filter { it.isValid }
            val sortedReports = validReports.sortedWith { o1, o2 -> o1.compareTo(o2) }

            // Extract the list of anr to send
            val reportsToSend = JSONArray()
            // Example: eight valid reports send indices 0 to 4 in sorted order; three send all
            // three.
            for (i in 0 until min(sortedReports.size, MAX_ANR_REPORT_NUM_TO_SEND)) {
                reportsToSend.put(sortedReports[i])
            }

            LogHelper.sendReports(ANR_REPORT_ENDPOINT, reportsToSend, AnrReportCallback(sortedReports))
        } catch (e: Throwable) {
            FensaTix.reportCrash(AnrReportUploader::class.java, e)
        }
    }

}
