/*
 * Maps integer JSON token codes 1 through 10 to their names and offers a string-append helper.
 */
package unnamed

class JsonToken {

    companion object {
        @JvmStatic
        fun tokenValues(): IntArray {
            return ModeResolver.values(10)
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun tokenName(token: Int): String {
            // Any code outside 1..10 returns the literal string "null", not a null reference.
            return when (token) {
                1 -> "BEGIN_ARRAY"
                2 -> "END_ARRAY"
                3 -> "BEGIN_OBJECT"
                4 -> "END_OBJECT"
                5 -> "NAME"
                6 -> "STRING"
                7 -> "NUMBER"
                8 -> "BOOLEAN"
                9 -> "NULL"
                10 -> "END_DOCUMENT"
                else -> "null"
            }
        }
    }
}
