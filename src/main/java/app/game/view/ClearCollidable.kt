/*
 * Frees a block's bitmaps when called with the block and its list iterator, but leaves the block
 * in the list.
 */
package app.game.view

import app.sprite.BackgroundLoader

object ClearCollidable : (BackgroundLoader, MutableIterator<BackgroundLoader>) -> Unit {
    override fun invoke(
        collidableObject: BackgroundLoader,
        mutableIterator: MutableIterator<BackgroundLoader>
    ) {
        collidableObject.recycleBitmaps()
    }

}
