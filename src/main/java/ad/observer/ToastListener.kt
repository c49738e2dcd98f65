package ad.observer

/** What a survey's overlay reports: shown, clicked, closed, completed. */
interface ToastListener {
    fun onShown()
    fun onClicked()
    fun onClosed()
    fun onCompleted()
}
