package kotlin.support

import reflection.DeclarationContainer

/**
 * A class reference that exposes its underlying Java class.
 */
interface ClassRef : DeclarationContainer {
    fun getJavaClass(): Class<*>
}
