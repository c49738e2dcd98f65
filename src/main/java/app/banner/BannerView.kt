package app.banner

import browser.presenter.BannerHost
import com.draratix.android.sdk.core.DraraTixErrors

/** The banner ad's view, which its presenter drives. */
interface BannerView : BannerHost {
    fun loadAdSuccess()
    fun loadAdFailure(error: DraraTixErrors)
    fun onAdClicked()
    fun reloadWebView()
    fun removePresenter()
}

/** A presenter with its attached view, released by [cleanup]. */
interface PresenterView<V> {
    var view: V?
    fun cleanup()
}
