/*
 * The presenter's contract for the SDK browser: it consumes PresenterEvent values, takes its view,
 * context and host listener, receives the view's clicks, navigation, readiness and permission
 * results, and is ended through cleanup, destroy or close.
 */
package browser.presenter

import android.content.Context
import app.events3.Consumer
import app.presenter.PresenterEvent
import app.presentation.ViewModelIdentity
import mvp.ContractView

/** What the SDK's browser and the SDK tell the browser's presenter. */
internal interface BrowserPresenter : Consumer<PresenterEvent>, ViewModelIdentity {
    fun attachView(view: ContractView)
    fun cleanup()
    fun setContext(context: Context)
    fun setListener(listener: DraraTixBrowserPresenter2.Host)
    fun initView()
    fun onCloseClicked()
    fun onShareSheetClicked()
    fun onBackPressed()
    fun onNavigateBackClicked()
    fun onNavigateForwardClicked()
    fun onBrowserReady()
    fun onPermissionResponse(granted: Boolean, permissionId: Int)
    suspend fun destroy()
    fun close()
}
