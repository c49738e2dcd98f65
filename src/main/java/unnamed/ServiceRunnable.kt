package unnamed

class ServiceRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 belonged to an ad SDK (Chartboost) that the build does not have; the other
            // kinds belonged to MobileFuse's AdService and pull-tab ad controller, which the build
            // does not have either.
            0 -> {}
        }
    }
}
