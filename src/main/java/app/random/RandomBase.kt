package app.random

import java.io.Serializable

/**
 * A class that represents a uniform pseudorandom number
 * generator.
 *
 * Subclasses must implement [nextBits] and [nextInt].
 *
 * @see XorWowRandom
 */
public abstract class RandomBase {
    /*
     * Returns an [Int] number with [bitCount] random bits in the rightmost bits,
     * and zeros in other (leftmost) bits
     */
    abstract fun nextBits(bitCount: Int): Int

    /*
     * Generates uniform Ints in the full Int value range
     */
    abstract fun nextInt(): Int

    /**
     * Generates a uniformly distributed random [Int] number not less than zero and less than [until].
     * @throws [IllegalArgumentException] if [until] is negative or zero.
     */
    open fun nextIntUntil(until: Int): Int = nextIntInRange(0, until)

    /**
     * Generates a uniformly distributed random [Int] number from this random number generator in the specified range: not less than [from] and less than [until].
     * @throws [IllegalArgumentException] if [until] is less than or equal to [from].
     */
    open fun nextIntInRange(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }
        val n = until - from

        // A span over Int.MAX_VALUE overflows to a negative n. Int.MIN_VALUE is the one such span
        // that is still a power of two.
        return if (n > 0 || n == Int.MIN_VALUE) {
            // For example, n = 8 gives bitCount = 31 - 28 = 3, and nextBits(3) returns 0..7.
            if (n and -n == n) { // n is a power of 2
                val bitCount = 31 - Integer.numberOfLeadingZeros(n)
                val bits = nextBits(bitCount)
                from + bits
            } else {
                var v: Int
                // ushr(1) keeps bits non-negative. A draw from the last partial block of n
                // overflows the check and is retried, so every remainder stays equally likely.
                do {
                    val bits = nextInt().ushr(1)
                    v = bits % n
                } while (bits - v + (n - 1) < 0)
                from + v
            }
        } else {
            // The span is wider than half the Int range, so each full-Int draw lands inside it
            // more than half the time.
            while (true) {
                val rnd = nextInt()
                if (rnd in from until until) return rnd
            }
            @Suppress("UNREACHABLE_CODE") throw IllegalStateException()
        }
    }

    /**
     * Default instance that delegates every call to the platform generator.
     */
    companion object Default : RandomBase(), Serializable {

        /**
         * Every call on Default forwards to this instance.
         */
        val platform: RandomBase = app.compat.VersionAdapter().defaultPlatformRandom()

        /*
         * Returns an [Int] number with [bitCount] random bits in the rightmost bits,
         * and zeros in other (leftmost) bits
         */
        override fun nextBits(bitCount: Int): Int = platform.nextBits(bitCount)

        override fun nextInt(): Int = platform.nextInt()

        override fun nextIntUntil(until: Int): Int = platform.nextIntUntil(until)

        override fun nextIntInRange(from: Int, until: Int): Int = platform.nextIntInRange(from, until)

        // Serialized as a marker that resolves back to the Default instance on deserialization
        private object SerializedDefault : Serializable {
            private const val serialVersionUID = 0L

            // This returns the singleton, so deserializing never creates a second Default.
            private fun readResolve(): Any = Default
        }

        /**
         * Java serialization writes the marker object in place of Default.
         */
        private fun writeReplace(): Any = SerializedDefault
    }

}
