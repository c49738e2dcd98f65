package unnamed

import android.os.Bundle
import app.core.FensaTixListener
import app.core.ScheduledTaskStarter
import com.applovin.exoplayer2.ac_2
import com.applovin.exoplayer2.e0_2
import com.applovin.exoplayer2.g_2
import com.facebook.internal.FeatureManager
import sdk.SdkSettings

class CrashReportConfig : g_2.a_2, FeatureManager.Callback {

    override fun fromBundle(bundle: Bundle): g_2 {
        return ac_2.b(bundle)
    }

    /**
     * The three listeners are registered only when enabled is true and SdkSettings also reports
     * enabled. Otherwise nothing is registered.
     */
    override fun onCompleted(enabled: Boolean) {
        if (enabled && SdkSettings.isEnabled()) {
            val fensaTixListener = FensaTixListener()
            FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, fensaTixListener)
            val errorReportListener = e0_2()
            FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, errorReportListener)
            val anrListener = ScheduledTaskStarter()
            FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, anrListener)
        }
    }

    companion object {
        @JvmStatic
        fun hashStep(text: String, add: Int, multiply: Int): Int {
            return (text.hashCode() + add) * multiply
        }
    }
}
