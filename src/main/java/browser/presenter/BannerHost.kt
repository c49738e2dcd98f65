package browser.presenter

/** What an ad's page may ask the app to do outside the page: calendar, share, photos, browsers. */
interface BannerHost {
    fun createCalendarEvent(calendarEventString: String)
    fun draraTixBrowserClosed()
    fun openOutsideApplication(outsideAppUrl: String)
    fun openShareSheet(message: String)
    suspend fun savePhoto(imageUrl: String)
    fun showDraraTixBrowser(placementName: String, baseAdId: String)
    fun showPlatformBrowser(url: String)
    fun setOverlayPresented(presented: Boolean)
}
