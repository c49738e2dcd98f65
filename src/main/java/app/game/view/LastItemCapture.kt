/*
 * Stores in the shared ObjectRef the item passed when its iterator has no next element, which is
 * the list's last item. An empty list leaves the ref untouched.
 */
package app.game.view

import app.sprite.BackgroundLoader
import kotlin.jvm.internal.Ref

class LastItemCapture(val lastItemRef: Ref.ObjectRef<BackgroundLoader?>) : (BackgroundLoader, MutableIterator<BackgroundLoader>) -> Unit {
    override fun invoke(collidableObject: BackgroundLoader, mutableIterator: MutableIterator<BackgroundLoader>) {
        if (!mutableIterator.hasNext()) lastItemRef.element = collidableObject
    }

}
