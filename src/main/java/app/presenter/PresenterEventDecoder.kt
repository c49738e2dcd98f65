/*
 * Decodes a script message into a browser event for a view model. Three shared EventParser checks
 * run first, for permission, calendar and picture requests. After them, the first key that names a
 * browser action picks the event.
 */
package app.presenter

import app.events3.Event
import app.events3.EventParser
import org.json.JSONObject

/**
 * Turns a view model's id and the script's JSON into a browser event, by the one key the JSON
 * carries; a message with no known key, or one that fails to parse, is an InvalidEvent.
 */
object PresenterEventDecoder : (String, String) -> Event {
    override fun invoke(id: String, data: String): Event = try {
        val json = JSONObject(data)
        // The elvis chain falls through to the next decoder whenever one yields null. The casts
        // only widen each result to Event.
        EventParser.permissionRequest(id, json) { i: String, p: List<String>, code: Int -> PresenterEvent.RequestPermissions(i, p, code) } as Event?
            ?: EventParser.createCalendarEvent(id, json) { i: String, d: String -> PresenterEvent.Calendar(i, d) } as Event?
            ?: EventParser.storePicture(id, json) { i: String, url: String -> PresenterEvent.SavePhoto(i, url) } as Event?
            ?: json.keys().asSequence().firstNotNullOfOrNull { key ->
                val value = json.optJSONObject(key) ?: JSONObject()
                // Keys come in the JSONObject's iteration order, and the first known key wins. A
                // value that is not an object reads as empty, so optional fields default to false
                // or an empty string. share's data and presentationStateChange's url use
                // getString, which throws when the field is missing.
                when (key) {
                    "close" -> PresenterEvent.Close(id)
                    "toolbar" -> PresenterEvent.Toolbar(id, value.optBoolean("back"), value.optBoolean("forward"), value.optString("title"))
                    "share" -> PresenterEvent.Share(id, value.getString("data"))
                    "async" -> PresenterEvent.Async(id, value.optString("type"))
                    "finished" -> PresenterEvent.Finished(id)
                    "presentationStateChange" -> PresenterEvent.PresentationStateChange(id, value.optString("from"), value.optString("to"), value.getString("url"))
                    "openBrowser" -> PresenterEvent.OpenBrowser(id)
                    "dismissed" -> PresenterEvent.Dismissed(id)
                    else -> null
                }
            }
            ?: Event.InvalidEvent(id, "No matching events found$data")
    } catch (e: Exception) {
        // A malformed payload or a missing required field ends here, with the exception's message
        // or an empty reason.
        Event.InvalidEvent(id, e.localizedMessage ?: "")
    }
}
