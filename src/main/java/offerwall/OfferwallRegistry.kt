/*
 * Holds presenter views and a shared instance, and maps an index onto the configured credit and
 * background color lists, wrapping past the end.
 */
package offerwall

import ad.observer.AdsController

class OfferwallRegistry {
    var listeners: ArrayList<PresenterView> = ArrayList()

    companion object {
        @JvmStatic var instance: OfferwallRegistry? = null

        // With 3 entries, index 1 gives entry 1 and index 7 gives entry 7 % 3 = 1; a missing or
        // empty list gives null.
        @JvmStatic fun getNameAt(id: Int): String? {
            val thing = AdsController.monetizationConfig?.creditsDynamicColors
            val listSize: Int = thing?.size ?: 0
            if (listSize == 0) return null

            return if (id < listSize) {
                thing?.get(id)
            } else {
                thing?.get((id) % listSize)
            }
        }

        @JvmStatic fun getItemAt(id: Int): String? {
            val thing = AdsController.monetizationConfig?.backgroundDynamicColors
            val listSize: Int = thing?.size ?: 0
            if (listSize == 0) return null
            return if (id < listSize) {
                thing?.get(id)
            } else {
                thing?.get(id % listSize)
            }
        }
    }
}
