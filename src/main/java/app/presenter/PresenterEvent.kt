package app.presenter

/** An event for an ad's presenter, streamed by EventFlows.uiEvents; Empty resets the stream. */
sealed class PresenterEvent {
    object Empty : PresenterEvent()
}
