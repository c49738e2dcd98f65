/*
 * Appends four strings to the builder in order, and each null argument is appended as the text
 * null.
 */
package unnamed


class FromBundleAdapterJ {

    companion object {
        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }
    }
}
