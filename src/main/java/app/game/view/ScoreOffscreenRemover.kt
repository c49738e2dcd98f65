/*
 * Removes a block once its right edge, x + cellSize, is at or left of 0 (x -100 with cellSize 100
 * qualifies). It frees the block's bitmaps, adds one point and sends the score text to
 * scoreViewModel when one is set.
 */
package app.game.view

import app.sprite.BackgroundLoader

class ScoreOffscreenRemover(val game: Game) : (BackgroundLoader, MutableIterator<BackgroundLoader>) -> Unit {
    override fun invoke(
        block: BackgroundLoader,
        iterator: MutableIterator<BackgroundLoader>
    ) {
        if (block.coordinates.x + block.dimension.cellSize <= 0) {
            iterator.remove()
            block.recycleBitmaps()
            game.score++
            game.scoreViewModel?.updateScore(game.score.toString())
        }
    }

}
