/*
 * Shows a PDF of the terms inside a page viewer that is filled only after a download finishes.
 * initUi sets insets, the toolbar and title, then calls loadWebView, which shows the progress bar
 * and builds a RemotePDFViewPager with this activity as its DownloadFile listener. On success an
 * adapter is made from the file name and setUpViews swaps the pager into layoutContent; on failure
 * the progress bar is hidden and an error text is shown. The adapter is closed in onDestroy if one
 * was created.
 */
package com.velvera.bird.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.velvera.bird.R
import com.velvera.bird.databinding.ActivityTermsConditionBinding
import com.velvera.bird.ui.base.NavigationActivity
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import app.throttle.helper.ViewUtils
import es.voghdev.pdfviewpager.library.remote.DownloadFile

class TermsConditionActivity : NavigationActivity(), DownloadFile.Listener {

    private lateinit var mBinding: ActivityTermsConditionBinding
    private var remotePDFViewPager: RemotePDFViewPager? = null
    private var adapter: PDFPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTermsConditionBinding.inflate(layoutInflater)
        WindowCompat.setDecorFitsSystemWindows(this.window, true)
        setContentView(mBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // adapter stays null until onSuccess runs, so the ?. skips closing when the download never
        // completed.
        adapter?.close()
    }

    /**
     * Progress is ignored; the progress bar shown in loadWebView stays up until onSuccess or
     * onFailure hides it.
     */
    override fun onProgressUpdate(progress: Int, total: Int) {}

    override fun onSuccess(url: String, destinationPath: String) {
        // Takes the text after the last '/', so ".../documents/general-terms-and-conditions.pdf"
        // gives "general-terms-and-conditions.pdf"; with no slash, lastIndexOf is -1 and the whole
        // url is kept.
        val filename = url.substring(url.lastIndexOf('/') + 1)
        adapter = PDFPagerAdapter(this, filename).apply {
            remotePDFViewPager?.adapter = this
        }
        setUpViews()
    }

    override fun onFailure(exception: Exception) {
        hideProgressBar()
        showErrorText(getString(R.string.message_cannot_load_pdf))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        showProgressBar()
        // Download results come back through the onSuccess and onFailure callbacks because this
        // activity is passed as the listener.
        remotePDFViewPager = RemotePDFViewPager(
            this,
            "https://app-server.example/documents/general-terms-and-conditions.pdf",
            this
        ).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun setUpViews() {
        hideProgressBar()
        // Clears whatever layoutContent held before, so the pager ends up as its only child,
        // filling it in both directions.
        mBinding.layoutContent.removeAllViews()
        mBinding.layoutContent.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initUi() {
        val layoutContainer = mBinding.layoutContainer
        ViewUtils.setInsetsPaddingListener(
            layoutContainer,
            applyBottomInset = true,
            applyTopInset = isLandscapeMode()
        )
        setToolbar()
        title = getString(R.string.title_terms_conditions)

        // Runs after the toolbar and title are set.
        loadWebView()
    }

    override fun onSuperBackPressed() {
        finish()
    }
}
