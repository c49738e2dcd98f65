/*
 * Each object is a stateless function value that wraps a decoded message's id and its one string
 * value in the matching BannerEvent, so a single instance serves every call. AppJsEventFactory
 * alone takes three strings, the method and its args besides the id, and builds a JsEvent instead.
 */
package app.banner

import app.bridge.event.JsEvent
import app.events3.Event

/** The constructors the banner's event decoder hands each parsed message to: (id, value) to event. */
object ShowDraraTixBrowserFactory : (String, String) -> Event {
    /**
     * The second argument is an ad instance id, yet it is stored in the event's url field.
     */
    override fun invoke(id: String, instanceId: String): Event = BannerEvent.BrowserClickEvent(id, instanceId)
}

object ShowNativeBrowserFactory : (String, String) -> Event {
    override fun invoke(id: String, url: String): Event = BannerEvent.PlatformBrowserEvent(id, url)
}

object OpenOutsideApplicationFactory : (String, String) -> Event {
    override fun invoke(id: String, url: String): Event = BannerEvent.OutsideApplicationEvent(id, url)
}

object CreateCalendarEventFactory : (String, String) -> Event {
    override fun invoke(id: String, data: String): Event = BannerEvent.CalendarEvent(id, data)
}

object StorePictureFactory : (String, String) -> Event {
    override fun invoke(id: String, url: String): Event = BannerEvent.SavePhotoEvent(id, url)
}

object DisplayErrorFactory : (String, String) -> Event {
    override fun invoke(id: String, message: String): Event = BannerEvent.RenderErrorEvent(id, message)
}

/**
 * Only this factory yields a JsEvent rather than a BannerEvent, so the banner's event type carries
 * no app-method calls.
 */
object AppJsEventFactory : (String, String, String) -> Event {
    override fun invoke(id: String, method: String, args: String): Event = JsEvent.AppJsEvent(id, method, args)
}
