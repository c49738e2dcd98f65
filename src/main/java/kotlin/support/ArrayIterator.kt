/*
 * Iterates an array by index, throwing NoSuchElementException past the end.
 */
package kotlin.support

class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so index stays at array.size after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
