package unnamed

import analytics.ViewHelpers
import android.view.View

class RewardedCallbackRunnable(val kind: Int, val first: Any?, val second: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 belonged to an ad SDK (Chartboost) that the build does not have.
            0 -> {}
            else -> {
                val view = first as View
                @Suppress("UNCHECKED_CAST")
                val action = second as () -> Unit
                // The action is not run here; it is posted through ViewHelpers with the view's
                // context.
                ViewHelpers.runOnMainThread(view.context, action)
            }
        }
    }
}
