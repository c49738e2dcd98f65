/*
 * Copies a collection into an Object array, either a fresh one or one the caller supplies, in the
 * manner of Collection.toArray. Both functions treat size only as a first guess: they fill until
 * the iterator ends, grow by half when it yields more, and trim or null-terminate when it yields
 * fewer.
 */
package kotlin.support

import java.lang.reflect.Array as JArray

/**
 * Some JVMs reserve header words in arrays, so requesting the full Int.MAX_VALUE length can fail.
 */
private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

internal fun Collection<*>.toObjectArray(): Array<Any?> {
    val size = size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // the collection yields more elements than its size: grow by half
            var newSize = (index * 3 + 1) ushr 1
            // When index * 3 overflows, newSize is no larger than index; it then clamps to
            // MAX_ARRAY_SIZE, or throws if already there.
            if (newSize <= index) {
                if (index >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newSize = MAX_ARRAY_SIZE
            }
            result = result.copyOf(newSize)
        } else {
            if (!iterator.hasNext()) return result.copyOf(index)
        }
    }
}

internal fun Collection<*>.toArrayWith(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        // As with Collection.toArray(T[]), a null after the last element marks where the contents
        // end.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        // Allocating with the argument's component type gives the result the caller's runtime
        // array type.
        JArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // the collection yields more elements than its size: grow by half
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                if (index >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newSize = MAX_ARRAY_SIZE
            }
            result = result.copyOf(newSize)
        } else {
            if (!iterator.hasNext()) {
                // A caller array with spare room is returned with a null terminator instead of
                // being trimmed.
                if (result === array) {
                    array[index] = null
                    return array
                }
                return result.copyOf(index)
            }
        }
    }
}
