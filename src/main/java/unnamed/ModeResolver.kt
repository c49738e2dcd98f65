package unnamed

/**
 * R8's helper for enums it turned into ints: a value is the enum's ordinal plus one.
 */
object ModeResolver {
    /** The ordinal of the enum value held as an int (1 is the first). */
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1

    /** The int values of an enum of [count] constants, in order (1 to count). */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
