package app.game.view

/** One lock for every walk of the game's lists (the draw loop, the frame step and the spawner). */
private val listLock = Any()

/**
 * Calls action with each item and an iterator whose remove() takes that item out of this list.
 * It walks a copy, so the spawner may add to the list meanwhile.
 */
fun <T> MutableList<T>.forEachRemoving(action: (T, MutableIterator<T>) -> Unit) {
    synchronized(listLock) {
        val items = toList()
        val list = this
        val iterator = object : MutableIterator<T> {
            var index = 0
            override fun hasNext() = index < items.size
            override fun next(): T = items[index++]
            override fun remove() {
                list.remove(items[index - 1])
            }
        }
        while (iterator.hasNext()) action(iterator.next(), iterator)
    }
}

/** Calls action with each item, over a copy of this list. */
fun <T> MutableList<T>.forEachItem(action: (T) -> Unit) {
    synchronized(listLock) { toList() }.forEach(action)
}
