/*
 * Value callable invoked with one receiver argument, exposing its kind.
 */
package app.draratix.callable

interface Receiver<in T : Any?, out V : Any?> : ValueCallable<V>, (T) -> V {

    public val callableType: TypeKind<T, V>

    public interface TypeKind<in T, out V> : FunctionDescriptor<V>, (T) -> V


}
