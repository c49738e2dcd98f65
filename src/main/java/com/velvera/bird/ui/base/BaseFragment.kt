/*
 * Base fragment with shared screen helpers, most of which forward to the hosting BaseActivity
 * captured in onAttach. They cover the title, toasts, snackbars, alerts, the toolbar, bottom
 * navigation, banner ads and system bar colours, and each one does nothing when the host is not a
 * BaseActivity. Other helpers switch between a loader and an error view in the fragment's own
 * layout, found by id under the root view saved in onViewCreated. Those helpers do nothing before
 * the view exists or when the layout lacks those ids. Once captureBackPressState is called, back
 * presses go to the subclass's onSuperBackPressed.
 */
package com.velvera.bird.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.velvera.bird.R
import ui.callback.ButtonClickListener
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.showView

abstract class BaseFragment : Fragment() {

    /**
     * Set only when the host is a NavigationActivity; otherwise it stays null.
     */
    var mNavigation: NavigationActivity? = null
    var mBase: BaseActivity? = null
    private var mContext: Context? = null
    private var mRootView: View? = null
    abstract fun onSuperBackPressed()

    fun captureBackPressState() {
        // Because the fragment is the lifecycle owner, the callback is active only while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSuperBackPressed()
            }
        })
    }

    fun changeBottomNavigationItem(pos: Int) {
        mBase ?: return
        mBase?.changeBottomNavigationItem(pos)
    }

    fun enableBackButton(enableBack: Boolean, showBackImage: Boolean = false) {
        mBase?.enableBackButton(enableBack, showBackImage)
    }

    /**
     * Builds strings numbered from 0; for example, size 3 gives "Dummy Data 0" through "Dummy Data
     * 2", and a size of 0 or less gives an empty list.
     */
    fun getDummyList(size: Int): MutableList<String> {
        val dummyList = mutableListOf<String>()
        for (i in 0..size - 1) {
            val item = "Dummy Data $i"
            dummyList.add(item)
        }
        return dummyList
    }

    fun hideProgressBar() {
        mRootView?.findViewById<RelativeLayout>(R.id.loaderView)?.hideView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The two checks are independent, so a host of both types fills both fields.
        if (context is BaseActivity) {
            mBase = context
        }
        if (context is NavigationActivity) {
            mNavigation = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored so the loader and error helpers can find their views; until this runs, those
        // lookups return null.
        mRootView = view
    }

    fun performBackPressed() {
        mBase?.removeFromStack()
    }

    fun setTitle(title: String) {
        mBase ?: return
        mBase?.setTitle(title)
    }

    open fun showAlertMessage(
        imgResource: Int = 0,
        title: String? = "",
        message: String = "",
        isCancelable: Boolean = true,
        isNegButton: Boolean = false,
        positiveBtnText: String = "",
        negativeBtnText: String = "",
        listener: ButtonClickListener? = null
    ) {
        // Exceptions thrown by the host's dialog code are printed instead of crashing the
        // fragment.
        try {
            mBase ?: return
            mBase?.showAlertMessage(
                imgResource,
                title,
                message,
                isCancelable,
                isNegButton,
                positiveBtnText,
                negativeBtnText,
                listener
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun showErrorText(title: String? = "", icon: Int = R.drawable.cross) {
        mRootView?.findViewById<RelativeLayout>(R.id.loaderView)?.hideView()
        mRootView?.findViewById<LinearLayout>(R.id.error_view)?.showView()
        val tvTitle = mRootView?.findViewById<TextView>(R.id.tvTitle)
        // Null is treated like an empty title; for example, showErrorText(null) hides tvTitle and
        // leaves only the icon.
        val text = title ?: ""
        if (text.isNotEmpty()) {
            tvTitle?.text = text
            tvTitle?.showView()
        } else {
            tvTitle?.text = ""
            tvTitle?.hideView()
        }
        val imgIcon = mRootView?.findViewById<ImageView>(R.id.imgIcon)
        // Passing 0 as icon hides the image instead of loading a resource.
        if (icon != 0) {
            imgIcon?.setImageResource(icon)
            imgIcon?.showView()
        } else {
            imgIcon?.hideView()
        }
    }

    fun showProgressBar(progressMsg: String? = "") {
        val tvThrobberText = mRootView?.findViewById<TextView>(R.id.tvLoaderText)
        val msg = progressMsg ?: ""
        if (msg.isNotEmpty()) {
            tvThrobberText?.text = msg
            tvThrobberText?.showView()
        } else {
            tvThrobberText?.text = ""
            tvThrobberText?.hideView()
        }
        // Showing the loader also hides the error view, and showErrorText does the reverse, so
        // only one of the two is visible at a time.
        mRootView?.findViewById<RelativeLayout>(R.id.loaderView)?.showView()
        mRootView?.findViewById<LinearLayout>(R.id.error_view)?.hideView()
    }

    fun showSnackBar(message: String?) {
        mBase ?: return
        // The snackbar is anchored on this fragment's root view, which is null before
        // onViewCreated.
        mBase?.showSnackBar(mRootView  , message)
    }

    fun toast(message: String?) {
        mBase ?: return
        mBase?.toast(message)
    }

    fun toggleBannerAds(enableAds: Boolean) {
        mBase?.toggleBottomBanner(enableAds)
    }

    fun toggleStatusBarAndNavBarToBlack(themeColor: Boolean) {
        mBase?.toggleStatusBarAndNavBarToBlack(themeColor)
    }

    fun toggleToolbarState(visibility: Boolean) {
        mBase?.toggleToolbar(visibility)
    }

    fun showSnackBar(v: View?, message: String?) {
        mBase ?: return
        mBase?.showSnackBar(v, message)
    }
}
