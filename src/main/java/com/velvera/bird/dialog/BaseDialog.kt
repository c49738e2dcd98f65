/*
 * Base dialog fragment that keeps a reference to its host activity, shows a transparent untitled
 * window and offers a guarded show and snackbar helpers. onAttach stores the host in base and
 * navigation. onCreateDialog and then onStart style the window, and onStart can narrow it in
 * landscape using navigation. show refuses to add a second dialog under the same tag, and the
 * snackbar helpers do nothing without a BaseActivity host.
 */
package com.velvera.bird.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ui.callback.ButtonClickListener
import callback.DialogDismissListener
import com.velvera.bird.R
import com.velvera.bird.ui.base.BaseActivity
import com.velvera.bird.ui.base.NavigationActivity
import app.throttle.helper.BrowserUtils

open class BaseDialog : DialogFragment() {

    // region | View declaration
    var base: BaseActivity? = null
    var navigation: NavigationActivity? = null
    // endregion

    // region | Value declaration
    var dialogButtonClick: ButtonClickListener? = null

    var dialogDismissListener: DialogDismissListener? = null
    // endregion

    // region | Override methods
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The two checks are independent, so a host matching both types fills both fields;
        // otherwise the fields stay null.
        if(context is BaseActivity) {
            base = context
        }
        if(context is NavigationActivity) {
            navigation = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            // The no-title feature has to be requested before content is added, which is why it
            // comes first.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        dialog?.run {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // For a landscape NavigationActivity whose window height is 1080 px, the width becomes
            // 540 px; in any other case it stays MATCH_PARENT.
            var width = WindowManager.LayoutParams.MATCH_PARENT
            val mActivity = navigation
            if (mActivity != null && mActivity.isLandscapeMode()) {
                width = BrowserUtils.getWindowHeight(mActivity).div(2)
            }

            window?.attributes?.windowAnimations = R.style.DialogAnimation
            // onStart runs after onCreateDialog, so this width replaces the MATCH_PARENT layout
            // set there each time the dialog starts.
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
    // endregion

    // region | Helper methods
    open fun show(activity: FragmentActivity): BaseDialog? {
        // Subclasses that don't override this share the tag "BaseDialog", so an open instance of
        // one blocks showing another.
        return show(activity, TAG)
    }

    fun show(activity: FragmentActivity, tag: String): BaseDialog? {
        var shown: BaseDialog? = null
        // The result is null when the activity is finishing or destroyed, when a fragment with the
        // tag already exists, or when showNow throws; it is this only on success.
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                val fragmentManager = activity.supportFragmentManager
                val prev = fragmentManager.findFragmentByTag(tag)
                if (prev != null) {
                    // A dialog with this tag is already shown
                    return null
                } else {
                    // showNow commits at once, so a later findFragmentByTag with the same tag
                    // finds this dialog straight away.
                    showNow(activity.supportFragmentManager, tag)
                    shown = this
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return shown
    }

    fun showSnackBar(message: String?) {
        // This uses the fragment's own view, which is null until onCreateView has returned.
        val activity = base
        if (activity != null) {
            activity.showSnackBar(
                view = view,
                message = message
            )
        }
    }

    fun showSnackBar(view: View?, message: String?) {
        val activity = base
        if (activity != null) {
            activity.showSnackBar(
                view = view,
                message = message
            )
        }
    }
    // endregion

    // region | Companion object
    companion object {
        private const val TAG = "BaseDialog"
    }
    // endregion
}
