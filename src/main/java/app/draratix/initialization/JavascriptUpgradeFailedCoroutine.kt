package app.draratix.initialization

import org.json.JSONObject

/**
 * Notifies JS that loading the core javascript failed.
 *
 * @param error a [String] instance
 */
internal suspend fun InitializationController.javascriptUpgradeFailedCoroutine(error: String) {
    // JSONObject.quote makes the error a valid JS string literal: a"b becomes "a\"b".
    jsEngine.evaluateAsync("HYPRInitializationController.javascriptUpgradeFailed(${JSONObject.quote(error)});")
}
