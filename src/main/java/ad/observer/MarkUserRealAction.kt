/*
 * Action that reports the user as real for the given package through the activity-scoped
 * AttributesViewModel; ShowDialogLambda hands it to SlideToActDialog.
 */
package ad.observer

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import livedata.ObserverFactory

class MarkUserRealAction(private val activity: FragmentActivity,
                         private val packageName: String?) : () -> Unit {

    override fun invoke() {
        val dataModel =
            ViewModelProviders.of(activity).get<AttributesViewModel>(
                AttributesViewModel::class.java
            )

        // A null package name or AdsController.userId is sent as an empty string.
        // IgnoreEventLambda receives the reply and discards it, and the observer lives only as
        // long as the activity.
        dataModel.markUserAsReal(packageName ?: "", AdsController.userId ?: "")
            .observe(activity, ObserverFactory.create(IgnoreEventLambda, 30))
    }

}
