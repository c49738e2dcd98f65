/*
 * The view side of the SDK's own browser: the presenter sets its navigation buttons, title and
 * loading state, and hands it share, calendar, photo, permission and closing requests.
 */
package browser.presenter

import mvp.ContractView

/** The SDK's own browser as its presenter drives it. */
interface BannerEvent : ContractView {
    fun setBackEnabled(enabled: Boolean)
    fun setForwardEnabled(enabled: Boolean)
    fun setTitleText(title: String)
    fun setLoading(loading: Boolean)
    fun openShareSheet(data: String)
    fun requestPermissions(permissions: Array<String>, requestCode: Int)
    fun createCalendarEvent(data: String)
    suspend fun savePhoto(url: String)
    fun dismiss()
    fun close()
}
