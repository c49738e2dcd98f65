/*
 * Pairs a text label with a predicate that may test any value, including null.
 */
package app.draratix.callable

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KDeclarationContainer

interface NamedMatcher<out T : Any> : KDeclarationContainer, KAnnotatedElement {

    public abstract fun accepts(value: Any?): Boolean
    public abstract val label: String

}
