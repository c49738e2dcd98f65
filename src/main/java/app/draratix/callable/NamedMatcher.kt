package app.draratix.callable

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KDeclarationContainer as DeclarationContainer

/**
 * Named predicate. accepts takes any value, including null.
 */
interface NamedMatcher<out T : Any> : DeclarationContainer, KAnnotatedElement {

    public abstract fun accepts(value: Any?): Boolean
    public abstract val label: String

}
