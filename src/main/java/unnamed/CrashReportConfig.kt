package unnamed

import android.os.Bundle
import app.core.FensaTixListener
import app.core.ScheduledTaskStarter
import com.applovin.exoplayer2.ac_2
import com.applovin.exoplayer2.e0_2
import com.applovin.exoplayer2.g_2
import com.facebook.internal.r_2
import com.facebook.internal.s_2
import com.facebook.internal.v_2
import sdk.SdkSettings

class CrashReportConfig : g_2.a_2, r_2.a_2 {

    override fun fromBundle(bundle: Bundle): g_2 {
        return ac_2.b(bundle)
    }

    /**
     * The three listeners are registered only when enabled is true and SdkSettings also reports
     * enabled. Otherwise nothing is registered.
     */
    override fun c(enabled: Boolean) {
        if (enabled && SdkSettings.isEnabled()) {
            val fensaTixListener = FensaTixListener()
            v_2.c(s_2(fensaTixListener, r_2.b.CrashReport))
            val errorReportListener = e0_2()
            v_2.c(s_2(errorReportListener, r_2.b.ErrorReport))
            val anrListener = ScheduledTaskStarter()
            v_2.c(s_2(anrListener, r_2.b.AnrReport))
        }
    }

    companion object {
        @JvmStatic
        fun hashStep(text: String, add: Int, multiply: Int): Int {
            return (text.hashCode() + add) * multiply
        }

        @JvmStatic
        fun primaryValueFor(variant: Int): Int {
            if (variant == 1) {
                return 20
            }
            if (variant != 2) {
                throw NullPointerException()
            }
            return 20
        }

        @JvmStatic
        fun floatValueFor(variant: Int): Float {
            if (variant == 1) {
                return 4.0f
            }
            if (variant != 2) {
                throw NullPointerException()
            }
            return 4.0f
        }

        @JvmStatic
        fun drawableResFor(variant: Int): Int {
            if (variant == 1) {
                return 2131231666
            }
            if (variant != 2) {
                throw NullPointerException()
            }
            return 2131231667
        }

        @JvmStatic
        fun doubleValueFor(variant: Int): Double {
            if (variant == 1) {
                return 40.0
            }
            if (variant != 2) {
                throw NullPointerException()
            }
            return 40.0
        }

        @JvmStatic
        fun secondaryValueFor(variant: Int): Int {
            if (variant == 1) {
                return 1
            }
            if (variant != 2) {
                throw NullPointerException()
            }
            return 1
        }
    }
}
