/*
 * Shows a non-cancelable survey prompt with a start button and a "no thanks" button. Each button
 * dismisses the dialog and then calls the DialogListener's onAccepted or onCanceled. The image and
 * subtitle depend on AdsController.initFailed, and the subtitle formats
 * AdsController.pendingMessage into a string resource. setListener must be called before a tap for
 * either callback to reach anyone.
 */
package com.fenrinix.data.attributes.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import ad.observer.AdsController
import com.fenrinix.data.R
import com.fenrinix.data.base.view.customviews.VelveraTextView
import listeners.DialogListener

class SurveyAvailableFragment : DialogFragment() {

    private lateinit var dialogRootView: View

    private var listener: DialogListener? = null

    /**
     * Looks the dialog up by the tag "SurveyAvailableFragment", so it must be shown under that
     * tag; otherwise the lookup yields null and nothing is dismissed.
     */
    fun dismissCurrentDialog() {
        (fragmentManager?.findFragmentByTag("SurveyAvailableFragment") as DialogFragment?)?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With isCancelable false, the back press and outside touches don't close the dialog; only
        // the two buttons do.
        isCancelable = false

        dialogRootView = inflater.inflate(R.layout.dialog_survey_available, container, false)
        dialogRootView.findViewById<Button>(R.id.startButton)
            .setOnClickListener {
                dismissCurrentDialog()
                listener?.onAccepted()
            }
        // pendingMessage fills the format placeholders of whichever label is chosen here; with no
        // attached context, the subtitle is set to null.
        if (AdsController.initFailed) {
            dialogRootView.findViewById<ImageView>(R.id.rewardImageView)
                .setImageResource(R.drawable.ic_surveyplanet_video_missing)
            dialogRootView.findViewById<VelveraTextView>(R.id.rewardSubtitleTextView).text =
                context?.getString(R.string.pa_video_missing_label)?.format(AdsController.pendingMessage)
        } else {
            dialogRootView.findViewById<ImageView>(R.id.rewardImageView)
                .setImageResource(R.drawable.ic_give)
            dialogRootView.findViewById<VelveraTextView>(R.id.rewardSubtitleTextView).text =
                context?.getString(R.string.pa_prefilters_reminder_content)?.format(AdsController.pendingMessage)
        }
        dialogRootView.findViewById<Button>(R.id.noThanksButton)
            .setOnClickListener {
                dismissCurrentDialog()
                listener?.onCanceled()
            }
        return dialogRootView
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    companion object
}
