/*
 * Immutable value holding one reason text, with equality based on that text.
 */
package unnamed

data class LeaveReason(
    val reason: String
)
