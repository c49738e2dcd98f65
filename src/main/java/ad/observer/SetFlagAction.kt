/*
 * Marks AdsController as initialized; CallbackRegistry.initialized is left untouched.
 */
package ad.observer

object SetFlagAction : () -> Unit {

    override fun invoke() {
        AdsController.initialized = true
    }

}
