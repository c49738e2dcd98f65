/*
 * Appends an int, a string, an int and a string to the builder in that order, and a null string is
 * appended as the text null.
 */
package unnamed


class FromBundleAdapterH {

    companion object {
        @JvmStatic
        fun appendAll(builder: StringBuilder, first: Int, second: String?, third: Int, fourth: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }
    }
}
