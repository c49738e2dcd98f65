/*
 * When the slide completes, runs onComplete, clears SlideToActDialog.isShown and dismisses the
 * dialog that the owning SlideToActDialog has stored.
 */
package app.dialog

import ad.observer.MarkUserRealAction
import com.ncorti.slidetoact.SlideToActView

class SlideCompleteListener(
    private val onComplete: MarkUserRealAction,
    private val dialog: SlideToActDialog
) : SlideToActView.OnSlideCompleteListener {

    public override fun onSlideComplete(view: SlideToActView) {
        onComplete.invoke()

        SlideToActDialog.isShown = false
        dialog.dialog?.dismiss()
    }
}
