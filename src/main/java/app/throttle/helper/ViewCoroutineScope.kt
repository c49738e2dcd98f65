package app.throttle.helper

import android.view.View
import com.velvera.bird.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ViewCoroutineScope: CoroutineScope, View.OnAttachStateChangeListener {

    private val context: CoroutineContext = SupervisorJob() + Dispatchers.Default

    override val coroutineContext: CoroutineContext
        get() = context

    override fun onViewAttachedToWindow(view: View) {
        // ignore
    }

    /**
     * Cancellation is permanent: coroutines launched here afterwards never run, so the view's
     * scopeTag entry is cleared as well.
     */
    override fun onViewDetachedFromWindow(view: View) {
        context.cancel()
        view.setTag(R.id.scopeTag, null)
    }
}
