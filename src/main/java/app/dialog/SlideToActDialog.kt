/*
 * Builds a non-cancelable slide-to-act dialog whose logo, title and slider are stacked in one of
 * three random vertical orders, chosen at each construction. The constructor rearranges the
 * layout, sets the title text and attaches a SlideCompleteListener. The companion isShown flag is
 * set true after this setup and cleared here when showing is not allowed, or cleared later by the
 * listener. createDialog is still needed to get a showable AlertDialog.
 */
package app.dialog

import ad.observer.AdsController
import ad.observer.DefaultAction
import ad.observer.MarkUserRealAction
import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import com.fenrinix.data.base.view.customviews.VelveraTextView
import com.ncorti.slidetoact.SlideToActView
import java.util.Collections
import com.velvera.bird.R

class SlideToActDialog(
    activity: FragmentActivity,
    markUserRealAction: MarkUserRealAction,
    shownAction: DefaultAction
) : BaseDialog2() {

    private val dialogView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.dialog_slide_to_act, null)
    }
    private val builder = AlertDialog.Builder(activity).setView(dialogView)

    override fun createBuilder(): AlertDialog.Builder = builder
    /**
     * Always false, so back presses and touches outside the dialog do not close it.
     */
    override fun isCancelable(): Boolean = false

    private val contentLayout by lazy { dialogView.findViewById<ConstraintLayout>(R.id.parentLayout) }
    private val logoImage by lazy { dialogView.findViewById<ImageView>(R.id.logoImage) }
    private val titleText by lazy { dialogView.findViewById<VelveraTextView>(R.id.titleText) }
    private val slider by lazy { dialogView.findViewById<SlideToActView>(R.id.slider) }

    init {
        // Setup goes ahead only when the flag is exactly true; any other value takes the not-shown
        // path.
        if (AdsController.isShowToogleViewAllowed != true) {
            dialog?.dismiss()

            isShown = false
        } else {
            // Shuffling 0, 1 and 2 and taking the last element picks each variant with equal
            // chance; for example, a shuffle of [2, 0, 1] gives 1.
            val values = (0..2).toMutableList()
            Collections.shuffle(values)

            val value = values.last()
            // Randomize the vertical order of logo, title and slider
            val set = ConstraintSet()
            // Starting from the inflated constraints keeps the horizontal constraints and sizes
            // that the layout defines.
            set.clone(contentLayout)

            // The vertical anchors are cleared first so the new order does not mix with the
            // layout's own top and bottom links.
            set.clear(logoImage.id, ConstraintSet.TOP)
            set.clear(logoImage.id, ConstraintSet.BOTTOM)
            set.clear(titleText.id, ConstraintSet.TOP)
            set.clear(titleText.id, ConstraintSet.BOTTOM)
            set.clear(slider.id, ConstraintSet.TOP)
            set.clear(slider.id, ConstraintSet.BOTTOM)

            // The orders are: 0 gives logo, title, slider; 1 gives logo, slider, title; 2 gives
            // title, logo, slider. The last view is pinned to the parent's bottom, and the margins
            // are in pixels.
            when (value) {
                0 -> {
                    set.connect(logoImage.id, ConstraintSet.TOP, contentLayout.id, ConstraintSet.TOP, 30)
                    set.connect(titleText.id, ConstraintSet.TOP, logoImage.id, ConstraintSet.BOTTOM, 30)
                    set.connect(slider.id, ConstraintSet.TOP, titleText.id, ConstraintSet.BOTTOM, 60)
                    set.connect(
                        slider.id,
                        ConstraintSet.BOTTOM,
                        contentLayout.id,
                        ConstraintSet.BOTTOM,
                        80
                    )
                }
                1 -> {
                    set.connect(logoImage.id, ConstraintSet.TOP, contentLayout.id, ConstraintSet.TOP, 30)
                    set.connect(slider.id, ConstraintSet.TOP, logoImage.id, ConstraintSet.BOTTOM, 30)
                    set.connect(titleText.id, ConstraintSet.TOP, slider.id, ConstraintSet.BOTTOM, 30)
                    set.connect(
                        titleText.id,
                        ConstraintSet.BOTTOM,
                        contentLayout.id,
                        ConstraintSet.BOTTOM,
                        80
                    )
                }
                2 -> {
                    set.connect(titleText.id, ConstraintSet.TOP, contentLayout.id, ConstraintSet.TOP, 50)
                    set.connect(logoImage.id, ConstraintSet.TOP, titleText.id, ConstraintSet.BOTTOM, 30)
                    set.connect(slider.id, ConstraintSet.TOP, logoImage.id, ConstraintSet.BOTTOM, 30)
                    set.connect(
                        slider.id,
                        ConstraintSet.BOTTOM,
                        contentLayout.id,
                        ConstraintSet.BOTTOM,
                        80
                    )
                }
            }

            // Nothing changes on screen until the set is applied back to the layout.
            set.applyTo(contentLayout)

            // Fill
            slider.onSlideCompleteListener = SlideCompleteListener(markUserRealAction, this)
            titleText.text = activity.resources?.getString(R.string.slider_slide_quickly_desc)

            // Marks a prepared dialog as pending until the slide completes.
            isShown = true
        }
    }

    companion object {
        var isShown = false
    }
}
