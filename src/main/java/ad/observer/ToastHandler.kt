package ad.observer

/** Hands each survey overlay event to every registered ToastListener. */
object ToastHandler : ToastListener {
    val listeners = ArrayList<ToastListener>()

    override fun onShown() = listeners.toList().forEach { it.onShown() }
    override fun onClicked() = listeners.toList().forEach { it.onClicked() }
    override fun onClosed() = listeners.toList().forEach { it.onClosed() }
    override fun onCompleted() = listeners.toList().forEach { it.onCompleted() }
}
