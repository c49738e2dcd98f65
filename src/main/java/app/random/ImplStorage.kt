package app.random

/**
 * The per-thread [java.util.Random] that [ThreadLocalRandomImpl] reads on each access.
 */
class ImplStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
