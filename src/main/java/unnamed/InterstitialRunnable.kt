package unnamed

import android.view.View
import app.fensatix.FensaTix
import android.widget.EditText
import app.device.Result
import input.EditTextHelper

/**
 * kind 0 belonged to an ad SDK (Chartboost) that the build does not have, and does nothing; 1 lets the EditTextHelper watch the view, and any other value calls
 * first with second as a Result.
 */
class InterstitialRunnable(val kind: Int, val first: Any?, val second: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {}
            1 -> {
                val view = first as View
                val helper = second as EditTextHelper
                if (!FensaTix.isShielded(EditTextHelper::class.java)) {
                    try {
                        // Views that are not EditText are skipped without error.
                        if (view is EditText) {
                            helper.watchView(view)
                        }
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(EditTextHelper::class.java, e)
                    }
                }
            }
            else -> {
                // The cast only checks for a one-argument function; a wrong parameter type fails
                // when invoked.
                @Suppress("UNCHECKED_CAST")
                (first as (Result<*>) -> Any?).invoke(second as Result<*>)
            }
        }
    }
}
