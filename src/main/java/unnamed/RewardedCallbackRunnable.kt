package unnamed

import analytics.ViewHelpers
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.impl.x4_2
import device.DeviceView
import device.MainThreadCallback

class RewardedCallbackRunnable(val kind: Int, val first: Any?, val second: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> x4_2.a(first as RewardedCallback, second as Rewarded)
            else -> {
                val view = first as DeviceView
                @Suppress("UNCHECKED_CAST")
                val action = second as () -> Unit
                // The action is not run here; it is posted through ViewHelpers with the view's
                // context, wrapped in MainThreadCallback.
                ViewHelpers.post(view.context, MainThreadCallback(action))
            }
        }
    }
}
