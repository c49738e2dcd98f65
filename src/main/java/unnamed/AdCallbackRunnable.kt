package unnamed

import android.view.View
import com.velvera.bird.ui.adapter.LanguageAdapter

/**
 * Argument order differs from the other runnables: kind is third, and third comes last, holding a
 * View. Kind 0 belonged to an ad SDK (Chartboost) that the build does not have, and does nothing.
 */
class AdCallbackRunnable(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {}
            else -> (second as LanguageAdapter.ViewHolder).onItemClick(third as View)
        }
    }
}
