package unnamed

import com.mobilefuse.sdk.mraid.ext.PullTabAdController

class PullTabRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    /**
     * kind 0 belonged to an ad SDK (Chartboost) that the build does not have, and does nothing; any
     * other value casts target to PullTabAdController.
     */
    override fun run() = when(kind) {
        0 -> {}
        else -> PullTabAdController.a(target as PullTabAdController)
    }
}
