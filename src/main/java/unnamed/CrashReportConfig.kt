/*
 * Feature-check callback that starts three more feature checks once the initial check passes:
 * crash report, error report and ANR report, each with its own callback.
 */
package unnamed

import app.core.FensaTixListener
import app.core.ScheduledTaskStarter
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.FacebookSdk

class CrashReportConfig : FeatureManager.Callback {

    /**
     * The three listeners are registered only when enabled is true and the SDK's auto-log setting
     * also reports enabled. Otherwise nothing is registered.
     */
    override fun onCompleted(enabled: Boolean) {
        if (enabled && FacebookSdk.getAutoLogAppEventsEnabled()) {
            val fensaTixListener = FensaTixListener()
            FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, fensaTixListener)
            val errorReportListener = object : FeatureManager.Callback {
                override fun onCompleted(enabled: Boolean) {
                    // Error reporting is switched on only if this second, separate check also
                    // passes.
                    if (enabled) ErrorReportHandler.enable()
                }
            }
            FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, errorReportListener)
            val anrListener = ScheduledTaskStarter()
            FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, anrListener)
        }
    }

    companion object {
        @JvmStatic
        fun hashStep(text: String, add: Int, multiply: Int): Int {
            // Adds before multiplying, so hashStep("a", 1, 31) is (97 + 1) * 31 = 3038, and Int
            // arithmetic wraps on overflow.
            return (text.hashCode() + add) * multiply
        }
    }
}
