package app.media

import org.json.JSONObject

/** Asks the ad's script whether a url the web view meets may load, redirect or open outside. */
interface UrlFilter {
    fun shouldRedirect(url: String, mimeType: String): NavigationResult
    fun urlNavigationAttempt(url: String, isMainFrame: Boolean): NavigationResult
    fun notifyWindowOpen(url: String)
}

/** The script's answer: a result name, or a JSON object with the name and, for a redirect, the url. */
fun parseNavigationResult(reply: String): NavigationResult {
    val json = runCatching { JSONObject(reply) }.getOrNull()
    return when (json?.optString("result") ?: reply) {
        "NAVIGATION_REDIRECTED" -> NavigationResult.NavigationRedirected(json?.optString("url") ?: "")
        "NAVIGATION_BLOCKED" -> NavigationResult.NavigationBlocked.INSTANCE
        "OPEN_OUTSIDE_APPLICATION" -> NavigationResult.OpenOutsideApplication.INSTANCE
        else -> NavigationResult.NavigationAllowed.INSTANCE
    }
}
