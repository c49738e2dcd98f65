package listeners

/** The survey dialogs' answer: the user accepts (starts) or declines. */
interface DialogListener {
    fun onAccepted()

    fun onCanceled()
}
