/*
 * Presenter view with a single shared instance kept in a static nullable companion field.
 */
package offerwall

class OfferwallProviderHolder : PresenterView {
    companion object {
        @JvmStatic var instance: OfferwallProviderHolder? = null
    }
}
