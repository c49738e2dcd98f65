/*
 * Xorwow generator: each nextInt shifts five state words along, mixes the old first and last words
 * into a new last word, and adds a growing counter to the output.
 */
package app.random

import java.io.Serializable

/**
 * Xorwow pseudorandom number generator seeded from two [Int] values.
 */
internal class XorWowRandom(private var x: Int, private var y: Int) : RandomBase(), Serializable {
    private var z: Int = 0
    private var w: Int = 0
    private var v: Int = x.inv()
    private var addend: Int = (x shl 10) xor (y ushr 4)

    init {
        require(x or y or z or w or v != 0) { "Initial state must have at least one non-zero element." }

        // Discards 64 outputs before first use.
        repeat(64) { nextInt() }
    }

    /**
     * -bitCount shr 31 is -1 for bitCount 1 to 32 and 0 for bitCount 0; e.g. bitCount 3 keeps
     * nextInt()'s top three bits.
     */
    override fun nextBits(bitCount: Int) = nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    override fun nextInt(): Int {
        var t = x
        t = t xor (t ushr 2)
        x = y
        y = z
        z = w
        val v0 = v
        w = v0
        t = (t xor (t shl 1)) xor v0 xor (v0 shl 4)
        v = t
        // The counter wraps on Int overflow.
        addend += 362437
        return t + addend
    }

    private companion object {
        private const val serialVersionUID: Long = 0L
    }

}
