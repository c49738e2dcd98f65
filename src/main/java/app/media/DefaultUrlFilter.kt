/*
 * Answers navigation questions by publishing named events through the delegated ViewModelBridge
 * and turning the returned string into a NavigationResult via parseNavigationResult. The calls
 * shouldRedirect and urlNavigationAttempt return only after publishEvent hands back its answer.
 * The call notifyWindowOpen launches on the injected scope and returns at once, without a result.
 */
package app.media

import app.presentation.BoundViewModel
import app.presentation.ViewModelBridge
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultUrlFilter(
    private val delegate: BoundViewModel,
    private val scope: CoroutineScope
) : ViewModelBridge by delegate, UrlFilter, CoroutineScope by scope {
    override fun shouldRedirect(url: String, mimeType: String): NavigationResult {
        val parameters = mapOf("url" to url, "mimeType" to mimeType)
        // The event result is cast to String, so any other type makes this call throw a
        // ClassCastException.
        val result = parseNavigationResult(publishEvent("shouldRedirectURL", parameters) as String)
        DraraTixLog.d("shouldRedirectURL returned with ${result.name}")
        return result
    }

    override fun urlNavigationAttempt(url: String, isMainFrame: Boolean): NavigationResult {
        val parameters = mapOf("url" to url, "isMainFrame" to isMainFrame)
        val result = parseNavigationResult(publishEvent("urlNavigationAttempt", parameters) as String)
        DraraTixLog.d("urlNavigationAttempt returned with ${result.name}")
        return result
    }

    override fun notifyWindowOpen(url: String) {
        scope.launch {
            publishEventSuspend("windowOpenAttempt", mapOf("url" to url))
        }
    }
}
