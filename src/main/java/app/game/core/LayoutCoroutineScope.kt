/*
 * Coroutine scope whose context is only Dispatchers.Main, so coroutines launched in it run on the
 * Android main thread.
 */
package app.game.core

import android.widget.RelativeLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class LayoutCoroutineScope(mParentView: RelativeLayout) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
