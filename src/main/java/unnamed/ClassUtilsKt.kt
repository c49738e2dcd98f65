/*
 * Extension helpers that reach the JVM class behind a ClassHandle and map primitive classes to
 * their wrapper classes.
 */
package unnamed

import reflection.ClassHandle
import runtime.ClassContainer

val ClassHandle.javaClass: Class<*>
    get() = (this as ClassContainer).jvmClass()

fun ClassHandle.getBoxedClass() : Class<*> {
    var clazz = this.javaClass
    if (!clazz.isPrimitive) return clazz
    // Matches on the primitive's name, so int becomes java.lang.Integer.
    when (clazz.name) {
        "int" -> clazz = Int::class.javaObjectType
        "long" -> clazz = Long::class.javaObjectType
        "double" -> clazz = Double::class.javaObjectType
        "float" -> clazz = Float::class.javaObjectType
        "boolean" -> clazz = Boolean::class.javaObjectType
        "short" -> clazz = Short::class.javaObjectType
        "byte" -> clazz = Byte::class.javaObjectType
        "char" -> clazz = Char::class.javaObjectType
        "void" -> clazz = Void::class.javaObjectType
        else -> { }
    }

    return clazz
}
