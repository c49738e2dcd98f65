/*
 * Small top-level helpers: a weak reference slot, a radix check, a click-listener wrapper, a
 * case-insensitive character comparison, a whitespace test and a factory that assembles a
 * StateObserver from optional lambdas.
 */
package app.throttle.helper

import android.view.View
import ad.observer.DepthClickListener
import ad.observer.StateObserver
import java.lang.ref.WeakReference

@JvmField
var viewRef: WeakReference<*>? = null

fun checkRadix(radix: Int) {
    // Bases 2 through 36 are the ones the digits 0-9 plus letters a-z can write.
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
}

fun View.setClickListener(onClick: () -> Unit) {
    setOnClickListener(DepthClickListener(this, onClick))
}

@PublishedApi
internal fun charsEqualIgnoreCase(a: Char, b: Char, ignoreCase: Boolean): Boolean {
    if (a == b) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    val upperA = Character.toUpperCase(a)
    val upperB = Character.toUpperCase(b)
    // Both upper- and lowercase forms are compared, since some characters match only after both
    // conversions.
    return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB)
}

fun Char.isWhitespaceOrSpace() : Boolean {
    return Character.isWhitespace(this) || Character.isSpaceChar(this)
}

fun <T> createCallback(
    onSuccess: (T) -> Unit = {},
    onStart: () -> Unit = {},
    onFail: (Any?) -> Unit = {},
    logFailure: Boolean = true,
    logSuccess: Boolean = true
): StateObserver<T> {
    return StateObserver(onSuccess, onStart, onFail, logSuccess, logFailure)
}
