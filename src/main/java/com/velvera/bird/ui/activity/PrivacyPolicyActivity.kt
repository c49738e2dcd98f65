package com.velvera.bird.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.velvera.bird.R
import com.velvera.bird.databinding.ActivityPrivacyPolicyBinding
import com.velvera.bird.ui.base.NavigationActivity
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import app.throttle.helper.ViewUtils

/**
 * PrivacyPolicyActivity is responsible for displaying the privacy policy
 * of the app as a remote PDF.
 */
class PrivacyPolicyActivity : NavigationActivity(), DownloadFile.Listener {

    /**
     * External library integration
     */
    private var remotePDFViewPager: RemotePDFViewPager? = null
    private var adapter: PDFPagerAdapter? = null

    /**
     * Uses for binding the layout views
     */
    private lateinit var mBinding: ActivityPrivacyPolicyBinding

    /**
     * Called when the activity is starting.
     * Initializes the binding with inflated layout and lets the decor fit the system windows.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     * previously being shut down, this contains the most recent data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout using view binding
        mBinding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)

        WindowCompat.setDecorFitsSystemWindows(window, true)
        setContentView(mBinding.root)
    }

    /**
     * Initialize UI components and logic.
     * Sets up window insets compatibility and toolbar.
     */
    override fun initUi() {
        // Apply padding listener once
        ViewUtils.setInsetsPaddingListener(mBinding.layoutContainer, true, isLandscapeMode())
        // Set up a toolbar and title
        setToolbar()
        setTitle(getString(R.string.txt_privacy_policy))

        // Load the privacy policy PDF
        loadWebView()
    }

    /**
     * Download the privacy policy PDF into the remote PDF viewer.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // Show loading
        showProgressBar()

        // Creating the viewer starts the download with this activity as listener. The page is
        // filled only from onSuccess, and onFailure shows an error.
        remotePDFViewPager = RemotePDFViewPager(this, "https://docs.example/privacy-policy.pdf", this)
        remotePDFViewPager?.run {
            // 0 is a fully transparent colour, so the layout behind shows through.
            setBackgroundColor(0)
        }
    }

    private fun setUpViews() {
        // Hide loading
        hideProgressBar()
        // Clearing first leaves the viewer as the only child, so a repeated call cannot add it
        // twice.
        mBinding.layoutContent.removeAllViews()
        mBinding.layoutContent.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onSuccess(url: String?, title: String?) {
        // The adapter opens the downloaded file by its name
        val lastSlash = url!!.lastIndexOf('/')
        adapter = PDFPagerAdapter(this, url.substring(lastSlash + 1))
        remotePDFViewPager?.adapter = adapter
        setUpViews()
    }

    override fun onFailure(exception: Exception?) {
        // Hide loading
        hideProgressBar()
        showErrorText(getString(R.string.txt_unable_to_load_pdf))
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter exists only after a successful download. Closing it here releases the opened
        // PDF.
        adapter?.close()
    }

    override fun onSuperBackPressed() {
        finish()
    }
}
