/*
 * Cuts a sprite sheet into equal frames and cycles through them on a coroutine, making a fresh
 * frame bitmap each tick. The constructor builds the frame rects, start2 launches the loop in the
 * given scope, and stop ends it by clearing running and cancelling the job. For an AvatarSprite
 * each frame goes to rotateBitmap, while other objects play once and stop on the last frame. With
 * zero columns or rows there are no frames: an AvatarSprite gets the whole sheet rotated once, and
 * start2 does nothing.
 */
package app.game.core

import android.graphics.Bitmap
import android.graphics.Rect
import app.sprite.AvatarSprite
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpriteAnimator(
    private val gameObject: Any,
    private val sourceBitmap: Bitmap,
    private val columns: Float,
    private val rows: Int,
    private val frameDelay: Int,
    private val frameInterval: Double,
    private val scope: CoroutineScope
) : CoroutineScope {

    internal var job: Job? = null
    private var frameIndex: Int = 0
    private val frameRects: ArrayList<Rect> = ArrayList()

    private var frameWidth: Int = 0
    private var frameHeight: Int = 0

    private var elapsedTime: Double = 0.0

    @Volatile
    internal var running: Boolean = false
    internal val isRunning: Boolean get() = running

    internal var currentFrame: Bitmap? = null
    var onFinished: (() -> Unit)? = null

    init {
        if (columns != 0f && rows != 0) {
            // Frames run row by row: a 400 by 200 sheet with 4 columns and 2 rows gives 100 by 100
            // frames, with indexes 0 to 3 on the top row.
            frameWidth = (sourceBitmap.width / columns).toInt()
            frameHeight = sourceBitmap.height / rows

            for (i in 0 until rows) {
                for (j in 0 until columns.toInt()) {
                    val rect = Rect(
                        j * frameWidth,
                        i * frameHeight,
                        j * frameWidth + frameWidth,
                        i * frameHeight + frameHeight
                    )
                    frameRects.add(rect)
                }
            }
        } else {
            if (gameObject is AvatarSprite){
                gameObject.rotateBitmap(sourceBitmap)
            }
        }
    }

    private suspend fun performFrameAnimation() {
        while (running) {
            // Update elapsedTime based on frameDelay
            elapsedTime += frameDelay.toDouble()

            // If elapsedTime reaches frameInterval, advance to the next frame
            var advanced = false
            // A frame delay of 16 and an interval of 50 advance on the fourth tick (64) and carry
            // 14 over, so timing does not drift.
            if (elapsedTime >= frameInterval) {
                frameIndex = (frameIndex + 1) % (frameRects.size)
                elapsedTime -= frameInterval
                advanced = true
            }

            // The previous frame is recycled unless it is the sheet itself, which createBitmap
            // returns when the rect covers the whole sheet.
            if (currentFrame !== sourceBitmap) currentFrame?.recycle()
            val frameRect = frameRects[frameIndex]
            val frame = Bitmap.createBitmap(sourceBitmap, frameRect.left, frameRect.top, frameWidth, frameHeight)
            currentFrame = frame

            val avatar = gameObject as? AvatarSprite
            avatar?.apply {
                if (currentFrame != null && !currentFrame!!.isRecycled)
                    rotateBitmap(currentFrame!!)
            }

            delay(frameDelay.toDouble().toLong())

            // A non-avatar stops itself here; an avatar fires onFinished only on the tick that
            // moved onto the last frame, so once per cycle.
            if (frameIndex == frameRects.size - 1) {
               if (gameObject !is AvatarSprite){
                    stop()
                }else if (advanced){
                    onFinished?.invoke()
                }
            }
        }
    }


    fun start2() {

        if (columns != 0f && rows != 0) {
            running = true

            // The job starts lazily so that it is assigned before the loop runs, which lets the
            // loop call stop on itself.
            job = scope.launch(Dispatchers.Default, start = CoroutineStart.LAZY) {
                performFrameAnimation()
            }

            job?.start()
        }
    }

    fun stop() {
        // Does nothing when no job is active; running is volatile, so the loop sees it cleared.
        if (job?.isActive == true) {
            running = false
            job?.cancel()
        }
    }

    override val coroutineContext: CoroutineContext
        get() {
            // Reports Default as its context, but frames run in the scope passed in, not in this
            // one.
            return Dispatchers.Default
        }

}
