/*
 * Marker type for a return type that carries only annotations.
 */
package app.draratix.callable

import kotlin.reflect.KAnnotatedElement

interface ReturnTypeRef : KAnnotatedElement
