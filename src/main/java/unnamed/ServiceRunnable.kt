package unnamed

import android.content.Context
import com.mobilefuse.sdk.AdService
import com.mobilefuse.sdk.mraid.ext.PullTabAdController

class ServiceRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 belonged to an ad SDK (Chartboost) that the build does not have.
            0 -> {}
            // kind 1 expects a plain Context; any kind besides 0 and 1 casts target to
            // PullTabAdController.
            1 -> AdService.b(target as Context)
            else -> PullTabAdController.d(target as PullTabAdController)
        }
    }
}
