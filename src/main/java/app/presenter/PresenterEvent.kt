package app.presenter

import app.events3.Event

/**
 * An event for an ad's presenter, streamed by EventFlows.uiEvents and tagged with its view model's
 * id: the SDK's browser is told what to show and do; Empty resets the stream.
 */
sealed class PresenterEvent(id: String) : Event(id) {
    object Empty : PresenterEvent("")
    class Close(id: String) : PresenterEvent(id)
    class Toolbar(id: String, val back: Boolean, val forward: Boolean, val title: String) : PresenterEvent(id)
    class Share(id: String, val data: String) : PresenterEvent(id)
    class RequestPermissions(id: String, val permissions: List<String>, val requestCode: Int) : PresenterEvent(id)
    class Async(id: String, val type: String) : PresenterEvent(id)
    class Calendar(id: String, val data: String) : PresenterEvent(id)
    class SavePhoto(id: String, val name: String) : PresenterEvent(id)
    class Finished(id: String) : PresenterEvent(id)
    class PresentationStateChange(id: String, val from: String, val to: String, val url: String) : PresenterEvent(id)
    class OpenBrowser(id: String) : PresenterEvent(id)
    class Dismissed(id: String) : PresenterEvent(id)
}
