/*
 * Gives a View a coroutine scope that lives until the view detaches from its window. The scope is
 * cached in a view tag, so repeated calls return the same instance until detachment clears it.
 */
package app.throttle.helper

import android.view.View
import com.velvera.bird.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ViewCoroutineScope: CoroutineScope, View.OnAttachStateChangeListener {

    /**
     * SupervisorJob keeps one child's failure from cancelling its siblings. Dispatchers.Default
     * runs launched work off the main thread, so UI updates must switch dispatchers.
     */
    private val context: CoroutineContext = SupervisorJob() + Dispatchers.Default

    override val coroutineContext: CoroutineContext
        get() = context

    override fun onViewAttachedToWindow(view: View) {
        // ignore
    }

    /**
     * Cancelling the context stops every child coroutine. Clearing the tag makes the next
     * getViewScope call build a fresh scope.
     */
    override fun onViewDetachedFromWindow(view: View) {
        context.cancel()
        view.removeOnAttachStateChangeListener(this)
        view.setTag(R.id.lifeCycleScope, null)
    }
}

// Returns the scope stored in the view's tag, or a new one bound to the view's attach state
fun View.getViewScope(): CoroutineScope {
    val existing = getTag(R.id.lifeCycleScope) as? CoroutineScope
    if (existing != null) {
        return existing
    }
    val new = ViewCoroutineScope()
    if (isAttachedToWindow) {
        addOnAttachStateChangeListener(new)
        setTag(R.id.lifeCycleScope, new)
    } else {
        // A detached view gets a scope that is already cancelled, so coroutines launched in it
        // complete as cancelled without running their bodies.
        new.cancel()
    }
    return new
}
