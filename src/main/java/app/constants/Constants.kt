/*
 * Holds one shared zero constant, visible only within the library group.
 */
package app.constants

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object Constants {
    const val ZERO = 0
}
