/*
 * Holds the running game's state (player, obstacle list in dimensions.cachedBitmaps, score, level
 * and speed) and draws each frame onto the SurfaceHolder's canvas. The step callbacks in this
 * package read and change that state. activateBlock starts the player's death sequence, which ends
 * in gameEndListener.onPlayersDeath. scaledIntensity, derived from the level, display density and
 * refresh rate, is the leftward shift per step, and updateLevel replaces it as play time passes.
 */
package app.game.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.os.Build
import android.util.Log
import android.view.SurfaceHolder
import app.game.core.GameLayout
import app.game.core.MainHandlerScope
import app.sprite.AvatarSprite
import app.sprite.BackgroundLoader
import app.sprite.ScrollingBackground
import app.sprite.BridgeUtils
import com.velvera.bird.model.GameLevel
import com.velvera.bird.viewmodel.ScoreViewModel
import kotlinx.coroutines.CoroutineScope

class Game(
    val context: Context,
    val dimensions: GameLayout,
    var surfaceHolder: SurfaceHolder,
    val resources: Resources,
    val scope: CoroutineScope,
    val gameEndListener: DeathListener,
) {
    /**
     * The player is created on first access, using the same dimensions, resources and scope as the
     * blocks.
     */
    val player by lazy { AvatarSprite(dimensions, resources, scope) }
    /**
     * This is the block blamed for the player's death. activateBlock sets it, and
     * CurrentBlockRemover clears it.
     */
    var currentBlock: BackgroundLoader? = null

    var score = 0
    var counter = 0
    var scoreViewModel: ScoreViewModel? = null

    val frameLoop by lazy { MainHandlerScope() }
    /**
     * activateBlock's finish handler reports death only while this is true.
     */
    var isRunning = false
    /**
     * This is true while FrameUpdate is building a block, and it blocks further spawns.
     */
    var isGenerating = false

    var backgroundLayer: ScrollingBackground? = null
    var foregroundLayer: ScrollingBackground? = null
    var level: GameLevel
    var baseSpeed: Float
    var scaledIntensity: Float

    init {
        dimensions.decodeOptions.inScaled = false
        Log.e("ABX", dimensions.tileHeight.toString())
        // Uses the configured level marked isDefault, or else the first built-in default level.
        level = dimensions.gameConfig.levels.firstOrNull { it.isDefault } ?: GameLevel.defaultLevel()[0]
        baseSpeed = dimensions.gameConfig.speed
        // This is the same formula updateLevel applies when the level changes.
        scaledIntensity = scaleForDensity(level.intensityFactor * dimensions.gameConfig.speed)
    }

    fun drawFrame() {
        synchronized(surfaceHolder) {
            // Returns without drawing while the surface is invalid. A null canvas from lockCanvas
            // also skips the frame.
            if (!surfaceHolder.surface.isValid) return
            val canvas: Canvas? = surfaceHolder.lockCanvas()
            canvas?.let {
                // Clears to transparent so the previous frame's pixels don't remain under this
                // one.
                it.drawColor(android.graphics.Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                drawLayers(it)
                if (surfaceHolder.surface.isValid) surfaceHolder.unlockCanvasAndPost(it)
            }
        }
    }

    /**
     * Draws the layers back to front: background, foreground, obstacles newest first, then the
     * player on top.
     */
    fun drawLayers(canvas: Canvas) {
        backgroundLayer?.draw(canvas)
        foregroundLayer?.draw(canvas)

        // The lambda never removes anything and only draws, skipping bitmaps that the removers
        // have already recycled.
        dimensions.cachedBitmaps.asReversed().forEachRemoving { block, _ ->
            // --- Draw top bitmap ---
            block.bitmapReversed.takeUnless { it.isRecycled }?.let { topBmp ->
                canvas.drawBitmap(
                    topBmp,
                    (block.coordinates.x + block.dimension.cellSize / 2).toFloat(),
                    block.dimension.playAreaTop.toFloat(),
                    null
                )
            }
            // The bottom bitmap is drawn at x itself, with its bottom edge on the screen's height;
            // the top bitmap sits half a cellSize to the right.
            block.bitmap.takeUnless { it.isRecycled }?.let { bottomBmp ->
                canvas.drawBitmap(
                    bottomBmp,
                    block.coordinates.x.toFloat(),
                    (block.dimension.height - block.bitmap.height).toFloat(),
                    null
                )
            }
        }

        synchronized(player) {
            // The player is drawn only while its animator runs.
            player.animator?.takeIf { it.isRunning }?.let {
                if (!player.bitmap.isRecycled) {
                    canvas.drawBitmap(
                        player.bitmap,
                        player.coordinates.x.toFloat(),
                        player.coordinates.y.toFloat(),
                        null
                    )
                }
            }
        }
    }

    /**
     * Multiplies the factor by screen density and divides it by a refresh factor. For example,
     * factor 5 at density 2.75 gives 13.75 at 60 Hz, and about 8.09 at 120 Hz, where the refresh
     * factor is 1.7.
     */
    fun scaleForDensity(factor: Float): Float {
        val scaleFactor = resources.displayMetrics.density
        // context.display is only read on API R and newer. Older versions, or a null display,
        // assume 60 Hz.
        val refreshRate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.refreshRate ?: 60f
        } else {
            60f
        }
        // Rates with a whole part of 60 or less use a factor of 1. Above that the factor is
        // rate/60 - 0.3, so 90 Hz gives 1.2.
        val refreshFactor = if (refreshRate.toInt() > 60) ((refreshRate / 60) - 0.3f).takeIf { it >= 0f } ?: 1f else 1f
        return factor / refreshFactor * scaleFactor
    }

    /**
     * Removes the pending frame runnable from the loop's handler.
     */
    fun stopFrameLoop() {
        frameLoop.handler.removeCallbacks(frameLoop.mRunnable)
    }

    fun activateBlock(block: BackgroundLoader?) {
        currentBlock = block
        // isLoading guards the death sequence, so repeat calls only replace currentBlock.
        if (!player.isLoading) {
            player.isLoading = true
            player.stopAnimator()
            // Mode 2 is the player's dead state
            player.mode = 2
            player.loadAvatar()
            player.restartAnimator()

            // The finish handler is attached only if the animator is running right after the
            // restart. It reports death only if the game is still running and the mode is still 2.
            if (player.animator?.isRunning == true) {
                player.animator?.onFinished = {
                    if (isRunning && player.mode == 2) {
                        gameEndListener.onPlayersDeath()
                    }
                }
            }
        }
    }

    /** Loads the levels' layers (prePareResources), then calls onReady on the main thread. */
    fun prepareResources(onReady: () -> Unit) = scope.prePareResources(this, onReady)

    /**
     * Adds the first obstacle, sized as FrameUpdate sizes the ones that follow it, then calls
     * onCreate.
     */
    fun generateBox(onCreate: () -> Unit) {
        val blockHeight = BridgeUtils.randomInt(
            (dimensions.halfHeightRect.height() / 1.7).toInt(),
            dimensions.halfHeightRect.height()
        )
        val blockSizes = Pair(
            blockHeight,
            dimensions.height - blockHeight - (level.gapFactor * dimensions.gapRect.height()).toInt() * 480 / 160
        )
        // The block is added synchronously before onCreate, which gives FrameUpdate a last block
        // to measure spacing from.
        dimensions.cachedBitmaps.add(BackgroundLoader(dimensions, resources, blockSizes, scope))
        onCreate()
    }

    /** Takes the obstacle that killed the player out of the list (RemoveCurrentBlock). */
    fun removeCurrentBlock() = RemoveCurrentBlock(this).invoke()

    /**
     * Follows the game clock (frameLoop.elapsedMillis): once the game has run as many seconds as
     * the current level's elapsedDuration, the next level in that order (ElapsedDurationComparator)
     * takes over with its speed and its background layers.
     */
    fun updateLevel() {
        // The levels are sorted again on every call.
        val levels = dimensions.gameConfig.levels.sortedWith(ElapsedDurationComparator())
        // When the current level is the last one, the level stays. If level isn't in the list,
        // indexOf gives -1 and the first sorted level is the next one.
        val next = levels.getOrNull(levels.indexOf(level) + 1) ?: return
        // The elapsed seconds are compared with the current level's elapsedDuration, not with the
        // next level's.
        if (frameLoop.elapsedMillis / 1000 < level.elapsedDuration) return
        level = next
        scaledIntensity = scaleForDensity(baseSpeed * next.intensityFactor)
        backgroundLayer?.applyLevel(next, 2)
        foregroundLayer?.applyLevel(next, 1)
    }
}
