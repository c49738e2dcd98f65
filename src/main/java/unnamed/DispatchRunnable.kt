package unnamed

import com.chartboost.sdk.impl.a_2
import com.velvera.bird.ui.activity.WithdrawActivity
import com.mobilefuse.sdk.mraid.MraidAdRenderer

/**
 * kind 0 and 1 pick fixed target types; any other value casts target to MraidAdRenderer.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> a_2.a(target as a_2)
            1 -> WithdrawActivity.forwardInvalidateOptionsMenu(target as WithdrawActivity)
            else -> MraidAdRenderer.f(target as MraidAdRenderer)
        }
    }
}
