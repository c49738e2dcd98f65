/*
 * Joins the receiver-invocation and value-callable contracts, adding no members.
 */
package app.draratix.callable

interface PropertyHandle<T : Any?, out V : Any?> : Receiver<T, V>, ValueCallable<V>
