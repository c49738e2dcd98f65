package unnamed

import android.view.View
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.impl.b
import com.velvera.bird.ui.adapter.LanguageAdapter

/**
 * Argument order differs from the other runnables: kind is third, and third comes last, holding a
 * String for kind 0 or a View otherwise.
 */
class AdCallbackRunnable(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> b.a(first as AdCallback, second as Ad, third as String)
            else -> LanguageAdapter.ViewHolder.onItemClick(first as LanguageAdapter, second as LanguageAdapter.ViewHolder, third as View)
        }
    }
}
