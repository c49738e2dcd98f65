/*
 * Hosts an ad's in-SDK browser. onCreate takes the registry from the SDK's controller and gets the
 * view model for the placementName and baseAdId extras. It attaches itself as that model's view
 * and moves the model's web view under a toolbar built in code. Toolbar taps, back presses,
 * permission results and destroy are forwarded to the model through presenter. The BannerEvent
 * methods below set button states, the title and the spinner, or share, add a calendar event, save
 * a photo and close, for the model once it is attached.
 */
package com.draratix.android.sdk.overlay

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.delegate.Constants
import app.presentation.AdViewModelRegistry
import browser.presenter.BannerEvent
import browser.presenter.BrowserPresenter
import browser.presenter.DraraTixBrowserPresenter2

/**
 * The SDK's own browser: the ad's web view under a toolbar (close, back, forward, title, share),
 * driven by the browser view model of the ad that the "baseAdId" extra names.
 */
class DraraTixBrowserActivity : Activity(), BannerEvent {
    private var presenter: BrowserPresenter? = null
    private val actions = DraraTixBrowserPresenter2(this)
    private lateinit var back: Button
    private lateinit var forward: Button
    private lateinit var title: TextView
    private lateinit var loading: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val registry = Constants.defaultConfig.controller?.applicationModule?.getOverlayController() as AdViewModelRegistry?
        val placementName = intent.getStringExtra("placementName")
        val baseAdId = intent.getStringExtra("baseAdId")
        // Without the registry or either extra there is nothing to show, so the activity closes
        // before any view or lateinit field is set up.
        if (registry == null || placementName == null || baseAdId == null) {
            finish()
            return
        }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val toolbar = LinearLayout(this)
        // Each click lambda reads presenter when tapped, so building it before presenter is
        // assigned below is fine; while presenter is null a tap does nothing.
        toolbar.addView(Button(this).apply { text = "Close"; setOnClickListener { presenter?.onCloseClicked() } })
        back = Button(this).apply { text = "<"; setOnClickListener { presenter?.onNavigateBackClicked() } }
        forward = Button(this).apply { text = ">"; setOnClickListener { presenter?.onNavigateForwardClicked() } }
        title = TextView(this)
        loading = ProgressBar(this)
        toolbar.addView(back)
        toolbar.addView(forward)
        toolbar.addView(title, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        toolbar.addView(loading)
        toolbar.addView(Button(this).apply { text = "Share"; setOnClickListener { presenter?.onShareSheetClicked() } })
        root.addView(toolbar)
        val vm = registry.getOrCreateViewModel(this, placementName, baseAdId)
        presenter = vm
        vm.attachView(this)
        vm.setContext(this)
        // The web view may still sit in an earlier layout, and addView throws
        // IllegalStateException for a view that already has a parent, so it is detached first.
        vm.viewModelId?.let {
            val webView = registry.getOrCreateView(this, placementName, it)
            (webView.parent as? ViewGroup)?.removeView(webView)
            // Height 0 with weight 1 gives the web view all the height left under the toolbar.
            root.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        setContentView(root)
        vm.initView()
        vm.onBrowserReady()
    }

    override fun onBackPressed() {
        // super is not called, so the system back action does not finish the activity; the model
        // decides, and it can close through dismiss or close.
        presenter?.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant is reported only when at least one result came back and every one is 0
        // (PERMISSION_GRANTED); an empty array, as from a cancelled request, counts as denied.
        presenter?.onPermissionResponse(grantResults.isNotEmpty() && grantResults.all { it == 0 }, requestCode)
    }

    override fun onDestroy() {
        presenter?.cleanup()
        super.onDestroy()
    }

    override fun setBackEnabled(enabled: Boolean) {
        back.isEnabled = enabled
    }

    override fun setForwardEnabled(enabled: Boolean) {
        forward.isEnabled = enabled
    }

    override fun setTitleText(title: String) {
        this.title.text = title
        // A title arriving is taken as the page having loaded, so the spinner is hidden.
        setLoading(false)
    }

    override fun setLoading(loading: Boolean) {
        this.loading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun openShareSheet(data: String) = actions.openShareSheet(data)

    override fun createCalendarEvent(data: String) = actions.createCalendarEvent(data)

    override suspend fun savePhoto(url: String) = actions.savePhoto(url)

    override fun dismiss() = finish()

    override fun close() = finish()
}
