package app.banner

import app.events3.Event

/** What a banner ad's script tells its presenter, each event tagged with its view model's id. */
sealed class BannerEvent(id: String) : Event(id) {
    class LoadSuccessEvent(id: String) : BannerEvent(id)
    class NoFillEvent(id: String, val error: String) : BannerEvent(id)
    class AdClickEvent(id: String) : BannerEvent(id)
    class BrowserClosedEvent(id: String) : BannerEvent(id)
    /** Show the SDK's own browser for the ad instance [url] names. */
    class BrowserClickEvent(id: String, val url: String) : BannerEvent(id)
    class BrowserRequestEvent(id: String, val url: String) : BannerEvent(id)
    class PlatformBrowserEvent(id: String, val url: String) : BannerEvent(id)
    class OutsideApplicationEvent(id: String, val url: String) : BannerEvent(id)
    class CalendarEvent(id: String, val eventData: String) : BannerEvent(id)
    class SavePhotoEvent(id: String, val url: String) : BannerEvent(id)
    class RenderErrorEvent(id: String, val message: String) : BannerEvent(id)
    object RemovePresenterEvent : BannerEvent("")
}
