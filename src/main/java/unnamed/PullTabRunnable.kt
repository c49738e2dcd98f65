package unnamed

class PullTabRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    /**
     * kind 0 belonged to an ad SDK (Chartboost) that the build does not have, and does nothing; the
     * other kinds belonged to MobileFuse's pull-tab ad controller, which the build does not have
     * either.
     */
    override fun run() = when(kind) {
        0 -> {}
        else -> {}
    }
}
