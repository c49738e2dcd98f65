/*
 * Describes a callable's shape as read-only properties, with two ways to invoke it: positional
 * arguments or a map of arguments.
 */
package app.draratix.callable

import kotlin.reflect.KAnnotatedElement

interface FunctionCallable<out R> : KAnnotatedElement {

    public abstract val name: String

    public abstract val parameters: List<Any>

    public abstract val returnType: ReturnTypeRef

    public abstract val typeParameters: List<Any>

    /**
     * Nullable, so an implementation may report no visibility at all.
     */
    public abstract val visibility: Visibility?

    public abstract val isAbstract: Boolean

    public abstract val isFinal: Boolean

    public abstract val isOpen: Boolean

    public abstract val isSuspend: Boolean

    public abstract fun call(vararg args: Any?): R

    public abstract fun callBy(args: Map<Any, Any?>): R

}
