/*
 * Inflates the survey offer layout without a parent and returns a new root view, typed as Any?, on
 * each call.
 */
package app.dialog

import com.velvera.bird.R
import android.content.Context
import android.view.LayoutInflater

class InflateOfferView(
    private val context: Context
) : () -> Any? {

    public override fun invoke(): Any? =
        LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_survey_offer, null)
}
