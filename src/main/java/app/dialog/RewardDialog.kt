/*
 * Fills a survey-completed dialog from AdsController.repository in the constructor, with the
 * offer's name, detailed description, price, button text, fixed colors and a logo loaded through
 * Glide. Because the filling happens at construction, the views are ready before createDialog
 * wraps them in an AlertDialog. Pressing continue runs startOfferAction and then dismisses the
 * dialog. shownAction runs once the content is filled.
 */
package app.dialog

import com.velvera.bird.R
import ad.observer.AdsController
import ad.observer.SetFlagAction
import ad.observer.StartOfferAction
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.fenrinix.data.base.view.customviews.VelveraButton
import com.fenrinix.data.base.view.customviews.VelveraTextView

class RewardDialog(
    context: Context,
    startOfferAction: StartOfferAction,
    shownAction: SetFlagAction
) : BaseDialog2() {

    private val dialogView by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_survey_completed, null)
    }
    /**
     * Building the builder here inflates dialogView during construction, because setView needs the
     * view at once.
     */
    private val builder = AlertDialog.Builder(context).setView(dialogView)

    override fun createBuilder(): AlertDialog.Builder = builder
    /**
     * Set this before createDialog, because the value is read only when the dialog is built.
     */
    var cancelable = true

    override fun isCancelable(): Boolean = cancelable

    /**
     * These lazy delegates must stay above init: properties initialize in declaration order, and
     * init reads them.
     */
    private val contentLayout by lazy { dialogView.findViewById<ConstraintLayout>(R.id.parentLayout) }
    private val logoImage by lazy { dialogView.findViewById<ImageView>(R.id.offerLogo) }
    private val titleText by lazy { dialogView.findViewById<VelveraTextView>(R.id.titleText) }
    private val descText by lazy { dialogView.findViewById<VelveraTextView>(R.id.descText) }
    private val continueButton by lazy { dialogView.findViewById<VelveraButton>(R.id.continueButton) }
    private val priceText by lazy { dialogView.findViewById<VelveraTextView>(R.id.priceText) }

    init {
        // Fill
        val offer = AdsController.repository

        if (offer == null) {
            dialog?.dismiss()
        } else {
            titleText.text = offer.name
            descText.text = offer.detailedDesc
            // The price is shown in its plain toString form, with no currency formatting.
            priceText.text = offer.price.toString()
            // When the offer has no button text, the general continue string is used instead.
            continueButton.text = offer.buttonText
                ?: context?.resources?.getString(R.string.general_continue)

            if (context != null) {
                context.resources?.let { resources ->
                    contentLayout.background.setTint(resources.getColor(R.color.color_primary))

                    titleText.setTextColor(resources.getColor(R.color.white))
                    descText.setTextColor(resources.getColor(R.color.white))
                    priceText.setTextColor(resources.getColor(R.color.white))

                    continueButton.background.setTint(resources.getColor(R.color.colorAccent))
                    continueButton.setTextColor(resources.getColor(R.color.color_primary))
                }
            }

            if (context != null) {
                Glide.with(context)
                    .load(offer.logoImage)
                    .into(logoImage)
            }

            // The dialog field is read at click time, so this dismisses whatever createDialog has
            // stored by then.
            val dismissAfterAction = {
                startOfferAction.invoke()

                dialog?.dismiss()

                Unit
            }

            continueButton.setOnClickListener(DialogDismissClickListener(dismissAfterAction, this))

            shownAction.invoke()
        }
    }
}
