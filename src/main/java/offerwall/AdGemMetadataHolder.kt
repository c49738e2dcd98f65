/*
 * Presenter view that keeps one shared instance in a static, nullable companion property.
 */
package offerwall

class AdGemMetadataHolder : PresenterView {
    companion object {
        @JvmStatic var instance: AdGemMetadataHolder? = null
    }
}
