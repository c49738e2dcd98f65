/*
 * Helpers that join the given names into JavaScript call text, draw a random integer from an
 * inclusive range, and round floating values to Int.
 */
package app.sprite

import kotlin.random.Random

object BridgeUtils {
    fun buildBindWebViewScript(
        placementName: String,
        baseAdIdentifier: String,
        webView: String?
    ): String {
        return "HYPRPresentationController.bindWebView('" +
                placementName + "', '" +
                baseAdIdentifier + "', " +
                (if (webView.isNullOrBlank()) "undefined" else ("'$webView'")) + ");"
    }

    fun buildCallScript(
        adInfo: String?,
        placementName: String
    ): String {
        return "$adInfo('$placementName');"
    }

    fun randomInt(number: Int, number2: Int): Int {
        require(number <= number2 && (number2 - number + 1) <= Int.MAX_VALUE) { "Illegal Argument" }
        val l = System.nanoTime()
        val upperBound = number2 - number + 1
        // Seeded with System.nanoTime; for 3..5 the bound is 3, nextInt gives 0..2, and adding 3
        // yields 3..5.
        return Random(l).nextInt(0, upperBound) + number
    }

    fun roundDoubleToInt(value: Double): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        // Values beyond the Int range clamp to its ends; Math.round rounds halves up, so 2.5 gives
        // 3 and -2.5 gives -2.
        return when {
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> Math.round(value).toInt()
        }
    }

    @JvmStatic
    fun roundFloatToInt(value: Float): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        return Math.round(value)
    }
}
