/*
 * Publishes one onHistoryChanged event through the presenter, describing back and forward
 * availability, the current page and the full history list.
 */
package webview

class HistoryChangedCoroutine(
    private val presenter: DraraTixWebViewPresenter,
    private val canNavigateBack: Boolean,
    private val canNavigateForward: Boolean,
    private val currentIndex: Int,
    currentUrl: String?,
    currentHost: String?,
    currentTitle: String?,
    private val history: List<String>
) {
    /**
     * A null url, host or title becomes an empty string, so the event map never holds null for
     * these keys.
     */
    private val currentUrl: String = currentUrl ?: ""
    private val currentHost: String = currentHost ?: ""
    private val currentTitle: String = currentTitle ?: ""

    suspend fun run() {
        // history is sent as an array, not as the List it arrives in.
        presenter.publishEventSuspend(
            "onHistoryChanged",
            mapOf(
                "canNavigateBack" to canNavigateBack,
                "canNavigateForward" to canNavigateForward,
                "currentIndex" to currentIndex,
                "currentUrl" to currentUrl,
                "currentHost" to currentHost,
                "currentTitle" to currentTitle,
                "history" to history.toTypedArray()
            )
        )

    }
}
