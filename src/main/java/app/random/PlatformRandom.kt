package app.random

/**
 * Backed by a [java.util.Random] supplied by subclasses.
 */
public abstract class PlatformRandom : RandomBase() {

    public abstract val random: java.util.Random

    /**
     * The mask is all ones for a positive bitCount and zero for 0. Without it, ushr(32) would
     * return the full Int.
     */
    public final override fun nextBits(bitCount: Int): Int =
            -bitCount shr 31 and (random.nextInt().ushr(32 - bitCount))

    public final override fun nextInt(): Int = random.nextInt()

    /**
     * Generates a uniformly distributed random [Int] number not less than zero and less than [until].
     * @throws [IllegalArgumentException] if [until] is negative or zero.
     */
    public final override fun nextIntUntil(until: Int): Int = random.nextInt(until)
}
