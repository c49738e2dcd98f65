/*
 * Lambda that does nothing, for places that need an action but want none.
 */
package app.ads2

val NoOpAction: () -> Unit = {}
