package app.random

/**
 * The platform generator that [app.compat.VersionAdapter] picks from API 24 on: the current
 * thread's [java.util.concurrent.ThreadLocalRandom].
 */
class PlatformThreadLocalRandom : PlatformRandom() {
    override val random: java.util.Random
        get() = java.util.concurrent.ThreadLocalRandom.current()
}
