/*
 * Value callable with no arguments, read through get or invocation.
 */
package app.draratix.callable

interface ValueGetter<out V : Any?> : ValueCallable<V>, () -> V {

    fun get(): V
}
