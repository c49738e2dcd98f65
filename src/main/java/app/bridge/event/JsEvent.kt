package app.bridge.event

import app.events3.Event

/** What an ad page's script asks of the ad's activity, tagged with its view model's id. */
sealed class JsEvent(id: String) : Event(id) {
    /** A call of [method] with its [args] as the script wrote them. */
    class AppJsEvent(id: String, val method: String, val args: String) : JsEvent(id)
    class StorePictureEvent(id: String, val pictureUrl: String) : JsEvent(id)
    object Empty : JsEvent("")
}
