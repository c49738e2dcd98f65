package unnamed

import com.velvera.bird.ui.activity.WithdrawActivity

/**
 * kind 0 belonged to an ad SDK (Chartboost) that the build does not have, and does nothing; 1
 * takes a WithdrawActivity and rebuilds its menu; the other kinds belonged to MobileFuse's
 * renderer, which the build does not have either.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {}
            1 -> (target as WithdrawActivity).invalidateOptionsMenu()
        }
    }
}
