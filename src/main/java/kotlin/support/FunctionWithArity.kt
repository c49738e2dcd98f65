/*
 * Function that also exposes how many parameters it takes.
 */
package kotlin.support

interface FunctionWithArity<out R> : Function<R> {
    val arity: Int
}
