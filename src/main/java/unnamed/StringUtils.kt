/*
 * String helpers for interleaving two strings and for null-tolerant blank checks.
 */
package unnamed

import java.lang.ref.WeakReference

object StringUtils {
    @JvmStatic
    fun interleave(left: String, right: String): String {
        val diff = left.length - right.length
        // left must be as long as right or one char longer, so interleave("ace", "bd") gives
        // "abcde".
        if (diff < 0 || diff > 1) {
            throw IllegalArgumentException("Invalid input received")
        }

        val result = StringBuilder(left.length + right.length)

        // Interleave the strings character by character
        for (i in left.indices) {
            result.append(left[i])
            if (right.length > i) {
                result.append(right[i])
            }
        }

        return result.toString()
    }

    @JvmStatic
    fun isNotBlank(str: String?): Boolean {
        return !isBlank(
            str
        )
    }

    @JvmStatic
    fun isBlank(str: String?): Boolean {
        // Trims every char at or below a space, so null, "" and "\t \n" all count as blank.
        return str == null || str.trim { it <= ' ' } == ""
    }

    @JvmField
    var cachedRef: WeakReference<*>? = null
}
