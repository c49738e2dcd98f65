package app.presentation

/** Holds the ads' web views and the SDK browser's view models, and drops them when they close. */
interface OverlayController {
    fun removeView(viewModelId: String, destroyView: Boolean)
    fun removeViewModelById(baseAdId: String)
}
