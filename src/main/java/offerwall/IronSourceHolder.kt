/*
 * Presenter view exposing one shared instance through a static nullable companion field.
 */
package offerwall

class IronSourceHolder : PresenterView {
    companion object {
        @JvmStatic var instance: IronSourceHolder? = null
    }
}
