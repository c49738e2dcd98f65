/*
 * Shows a dialog with confirm and cancel buttons and reports the pressed button to the
 * DialogListener given through setListener. The image and message each have two versions chosen by
 * AdsController.initFailed, with "100-2000" formatted into the chosen string. Each button first
 * dismisses whatever fragment is tagged "TaskAvailableFragment" and then calls the listener, so
 * the dialog must be shown under that tag to close.
 */
package com.fenrinix.data.attributes.view

import ad.observer.AdsController
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.fenrinix.data.R
import com.fenrinix.data.base.view.customviews.VelveraTextView
import listener.DialogListener

class TaskAvailableFragment: DialogFragment(){
    private lateinit var dialogRootView: View
    private var listener: DialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Drops the title bar and clears the window background so only the inflated layout's own
        // shape shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
       dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Back presses and outside taps do not close the dialog; only the two buttons do.
        isCancelable = false
        dialogRootView = inflater.inflate(R.layout.task_available_fragment, container, false)
        dialogRootView.findViewById<Button>(R.id.dialogConfirmButton).setOnClickListener {
            dismissCurrentDialog()
            listener?.onContinue()
        }

        if (AdsController.initFailed) {
            dialogRootView.findViewById<ImageView>(R.id.imageView1).setImageResource(R.drawable.ic_fish_coin)
            // The range string fills the placeholder in the string resource; with no context the
            // text is set to null.
            dialogRootView.findViewById<VelveraTextView>(R.id.dialogMsgTextViewId).text = context?.getString(R.string.quest_msg)?.format("100-2000")
        }else{
            dialogRootView.findViewById<ImageView>(R.id.imageView1).setImageResource(R.drawable.ic_ready_stash_quest)
            dialogRootView.findViewById<VelveraTextView>(R.id.dialogMsgTextViewId).text = context?.getString(R.string.quest_dialog_msg)?.format("100-2000")
        }

        dialogRootView.findViewById<Button>(R.id.dialogCancelButton).setOnClickListener {
            dismissCurrentDialog()
            listener?.onCanceled()
        }
        return dialogRootView
    }
    fun dismissCurrentDialog() {
        // When no fragment has that tag, nothing is dismissed, but the caller's listener call
        // still runs.
        val previousDialog = fragmentManager?.findFragmentByTag("TaskAvailableFragment")
        (previousDialog as DialogFragment?)?.dismiss()
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    companion object {
        /** The cancel button's tap, as ReloadOrTaskClickListener forwards it. */
        @JvmStatic fun onCancelClick(fragment: TaskAvailableFragment, view: View) {
            // Same order as the cancel button's handler: dismiss first, then onCanceled.
            fragment.dismissCurrentDialog()
            fragment.listener?.onCanceled()
        }
    }
}
