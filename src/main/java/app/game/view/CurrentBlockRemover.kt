/*
 * Removes the block recorded as game.currentBlock from the list through its iterator, frees that
 * block's bitmaps and clears currentBlock.
 */
package app.game.view

import app.sprite.BackgroundLoader

class CurrentBlockRemover(val game: Game) : (BackgroundLoader, MutableIterator<BackgroundLoader>) -> Unit {
    override fun invoke(item: BackgroundLoader, iterator: MutableIterator<BackgroundLoader>) {
        if (item == game.currentBlock) {
            iterator.remove()
            item.recycleBitmaps()
            game.currentBlock = null
        }
    }

}
