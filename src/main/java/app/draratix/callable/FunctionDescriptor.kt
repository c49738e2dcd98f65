/*
 * Adds modifier flags to a callable that is also a Kotlin function type.
 */
package app.draratix.callable

interface FunctionDescriptor<out R> : FunctionCallable<R>, Function<R> {

    val isInfix: Boolean

    val isInline: Boolean

    val isExternal: Boolean

    val isOperator: Boolean

    override val isSuspend: Boolean

}
