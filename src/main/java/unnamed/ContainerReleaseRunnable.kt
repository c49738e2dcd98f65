package unnamed

import com.mobilefuse.sdk.mraid.MraidAdRendererContainer

/**
 * kind 0 belonged to an ad SDK (Chartboost) that the build does not have, and does nothing; every
 * other value is treated as MraidAdRendererContainer.
 */
class ContainerReleaseRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {}
            else -> MraidAdRendererContainer.d(target as MraidAdRendererContainer)
        }
    }
}
