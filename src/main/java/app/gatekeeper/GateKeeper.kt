/*
 * Immutable name-to-flag pair; as a data class it compares by value.
 */
package app.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)
