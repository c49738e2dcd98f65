/*
 * Int hashCode is the value itself, so hashStep(2, 3, 5) gives 25.
 */
package unnamed


class FromBundleAdapterL {

    companion object {
        @JvmStatic
        fun hashStep(value: Int, add: Int, multiply: Int): Int {
            return (value.hashCode() + add) * multiply
        }
    }
}
