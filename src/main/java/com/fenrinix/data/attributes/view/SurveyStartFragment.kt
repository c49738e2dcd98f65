/*
 * Shows a non-cancelable survey start dialog with one button, which dismisses it and then calls
 * the DialogListener's onAccepted.
 */
package com.fenrinix.data.attributes.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.fenrinix.data.R
import listeners.DialogListener

class SurveyStartFragment : DialogFragment() {

    private lateinit var dialogRootView: View
    private var listener: DialogListener? = null

    var shouldHideCancelOption = false

    /**
     * Finds the dialog by the tag "SurveyStartFragment", so it must have been shown under that tag
     * to be dismissed here.
     */
    fun dismissCurrentDialog() {
        (fragmentManager?.findFragmentByTag("SurveyStartFragment") as DialogFragment?)?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back press and outside touches are ignored, which leaves the start button as the
        // only way to close the dialog from the UI.
        isCancelable = false
        dialogRootView = inflater.inflate(R.layout.dialog_survey_start, container, false)
        dialogRootView.findViewById<Button>(R.id.startButton)
            .setOnClickListener {
                dismissCurrentDialog()
                // Dismissal comes before the callback; with no listener set, a tap only closes the
                // dialog.
                listener?.onAccepted()
            }

        return dialogRootView
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    companion object
}
