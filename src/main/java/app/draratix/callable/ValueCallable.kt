/*
 * Narrows FunctionCallable to value producers without declaring anything new.
 */
package app.draratix.callable

interface ValueCallable<out V> : FunctionCallable<V>
