package unnamed

import com.chartboost.sdk.impl.c6_2
import com.mobilefuse.sdk.mraid.MraidAdRendererContainer

/**
 * kind 0 targets c6_2; every other value is treated as MraidAdRendererContainer.
 */
class ContainerReleaseRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when(kind) {
            0 -> c6_2.a(target as c6_2)
            else -> MraidAdRendererContainer.d(target as MraidAdRendererContainer)
        }
    }
}
