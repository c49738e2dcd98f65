package unnamed

import com.velvera.bird.ui.activity.WithdrawActivity
import com.mobilefuse.sdk.mraid.MraidAdRenderer

/**
 * kind 0 belonged to an ad SDK (Chartboost) that the build does not have, and does nothing; 1
 * takes a WithdrawActivity; any other value casts target to MraidAdRenderer.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {}
            1 -> WithdrawActivity.forwardInvalidateOptionsMenu(target as WithdrawActivity)
            else -> MraidAdRenderer.f(target as MraidAdRenderer)
        }
    }
}
