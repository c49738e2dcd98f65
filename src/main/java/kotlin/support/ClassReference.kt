/*
 * Wraps a Java Class as a ClassRef whose equality and hash follow the wrapped class, so two
 * wrappers of one class compare equal.
 */
package kotlin.support

class ClassReference(val jClass: Class<*>) : ClassRef {
    override fun getJavaClass(): Class<*> {
        return jClass
    }

    override fun equals(other: Any?): Boolean =
        other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}
