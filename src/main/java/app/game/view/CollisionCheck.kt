/*
 * Tests one obstacle block against the player's bounds and, on overlap, hands the block to
 * Game.activateBlock to start the death sequence. FrameUpdate runs it over the cached blocks each
 * frame, and it removes nothing, so the iterator goes unused.
 */
package app.game.view

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.boundingRect
import androidx.compose.ui.geometry.safeInnerRect
import app.sprite.BackgroundLoader
import com.velvera.bird.R

class CollisionCheck(val game: Game) : (BackgroundLoader, MutableIterator<BackgroundLoader>) -> Unit {
    override fun invoke(
        currentBlock: BackgroundLoader,
        iterator: MutableIterator<BackgroundLoader>
    ) {
        // Both rectangles are rebuilt from the block's current x on every call and start half a
        // cellSize right of x (x 500, cellSize 100 gives 550). The top one ends _98sdp above the
        // reversed bitmap's bottom, and the bottom one starts a third of tileHeight below the
        // bitmap's top (height 1600, bitmap 500, tileHeight 90 gives 1130).
        val playerRect = game.player.getBounds()

        // Top block
        val bigBlockTopRect = RoundRect(
            (currentBlock.coordinates.x + currentBlock.dimension.cellSize / 2).toFloat(),
            currentBlock.dimension.playAreaTop.toFloat(),
            currentBlock.coordinates.x.toFloat() + currentBlock.resources.getDimension(R.dimen._85sdp),
            (currentBlock.dimension.playAreaTop + currentBlock.bitmapReversed.height) -
                    currentBlock.resources.getDimension(R.dimen._98sdp),
            20f,
            20f
        )

        // Bottom block
        val smallBlockBottomRect = RoundRect(
            (currentBlock.coordinates.x + currentBlock.dimension.cellSize / 2).toFloat(),
            (currentBlock.dimension.height - currentBlock.bitmap.height + currentBlock.dimension.tileHeight / 3).toFloat(),
            currentBlock.coordinates.x.toFloat() + currentBlock.resources.getDimension(R.dimen._70sdp),
            currentBlock.dimension.height.toFloat(),
            20f,
            20f
        )

        // Check collision with either
        val collidedWithTopBlock =
            bigBlockTopRect != null && playerRect != null && playerRect.safeInnerRect.overlaps(bigBlockTopRect.boundingRect)

        // The player's rounded rect is shrunk to its safe inner rect, while each obstacle is
        // widened to its full bounding box.
        val collidedWithBottomBlock =
            smallBlockBottomRect != null && playerRect != null && playerRect.safeInnerRect.overlaps(smallBlockBottomRect.boundingRect)

        // If both tests are true, activateBlock is still called only once.
        if (collidedWithTopBlock || collidedWithBottomBlock) {
            game.activateBlock(currentBlock)
        }
    }


}
