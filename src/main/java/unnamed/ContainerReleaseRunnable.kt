package unnamed

/**
 * kind 0 belonged to an ad SDK (Chartboost) that the build does not have, and does nothing; the
 * other kinds belonged to MobileFuse's MRAID renderer container, which the build does not have
 * either.
 */
class ContainerReleaseRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {}
        }
    }
}
