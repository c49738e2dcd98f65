/*
 * Scrolls an endless strip made from two bitmaps. update moves a split point across the canvas
 * band. draw fills the band with one bitmap right of that point and the other left of it, and the
 * two swap roles each time the point wraps. applyLevel swaps in a level's bitmaps without
 * resetting the position or the flip state.
 */
package app.sprite

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import app.game.core.GameLayout
import app.game.core.ScreenSize
import com.velvera.bird.model.GameLevel
import kotlinx.coroutines.CoroutineScope

class ScrollingBackground(
    dimension: GameLayout,
    private var speedFactor: Float,
    override var bitmap: Bitmap,
    private var bitmapReversed: Bitmap,
    private val canvasRect: Rect,
    private var scope: CoroutineScope
) : Sprite() {

    private var scrollSpeed = 60L
    private val backgroundPaint by lazy { Paint() }
    /**
     * Toggled at each wrap, so the two bitmaps trade sides in draw.
     */
    private var isFlipped = false
    private var currentPosition = 0

    init {
        coordinatesField = ScreenSize(0, canvasRect.top)

        backgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
    }

    fun draw(canvas: Canvas) {
        // Example: with canvas width 1000 and position 300, source x 0..700 is drawn into
        // 300..1000, and the other bitmap's 700..1000 into 0..300.
        val sourceRect = Rect(0, 0, canvasRect.width() - currentPosition, canvasRect.height())
        val destinationRect = Rect(
            currentPosition,
            canvasRect.top,
            canvasRect.width(),
            canvasRect.top + canvasRect.height()
        )

        val reversedSourceRect = Rect(
            canvasRect.width() - currentPosition,
            0,
            canvasRect.width(),
            canvasRect.height()
        )

        val reversedDestinationRect =
            Rect(0, canvasRect.top, currentPosition, canvasRect.top + canvasRect.height())

        if (!isFlipped) {
            canvas.drawBitmap(bitmap, sourceRect, destinationRect, backgroundPaint)
            canvas.drawBitmap(
                bitmapReversed,
                reversedSourceRect,
                reversedDestinationRect,
                backgroundPaint
            )
        } else {
            canvas.drawBitmap(
                bitmap,
                reversedSourceRect,
                reversedDestinationRect,
                backgroundPaint
            )
            canvas.drawBitmap(bitmapReversed, sourceRect, destinationRect, backgroundPaint)
        }
    }

    fun update(scrollSpeed2: Float) {
        // The step is (speed + speedFactor) / 60, truncated: 100 plus 20 moves 2 pixels, and a sum
        // under 60 does not move at all.
        val newPosition: Int =
            currentPosition - ((scrollSpeed2 + speedFactor) / scrollSpeed).toInt()
        currentPosition = newPosition
        if (newPosition >= bitmap.width) {
            currentPosition = 0
            isFlipped = !isFlipped
        } else if (currentPosition <= 0) {
            currentPosition = bitmap.width
            isFlipped = !isFlipped
        }
    }

    // A background type of 2 selects the level's background layer, any other its foreground layer
    fun applyLevel(gameLevel: GameLevel, backgroundType: Int) {
        bitmap =
            if (backgroundType == 2) gameLevel.backgroundBitmap else gameLevel.foregroundBitmap
        bitmapReversed =
            if (backgroundType == 2) gameLevel.backgroundFlippedBitmap else gameLevel.foregroundFlippedBitmap
    }
}
