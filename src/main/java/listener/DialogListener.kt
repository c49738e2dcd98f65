package listener

/**
 * The quest and survey-wall dialogs' answer: the user continues or cancels. Continuing is the
 * accept of the survey dialogs, so one of these serves them too.
 */
interface DialogListener : listeners.DialogListener {
    fun onContinue()

    override fun onAccepted() = onContinue()
}
