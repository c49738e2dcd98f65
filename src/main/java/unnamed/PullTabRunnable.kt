package unnamed

import com.chartboost.sdk.impl.n4_2
import com.mobilefuse.sdk.mraid.ext.PullTabAdController

class PullTabRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    /**
     * kind 0 targets n4_2; any other value casts target to PullTabAdController.
     */
    override fun run() = when(kind) {
        0 -> n4_2.a(target as n4_2)
        else -> PullTabAdController.a(target as PullTabAdController)
    }
}
