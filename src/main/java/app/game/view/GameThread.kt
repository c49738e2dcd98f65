package app.game.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The draw loop: while resumed, each frame steps the game when it is running (obstacles and
 * backgrounds scroll, the level follows the game clock, then FrameUpdate checks collisions and
 * bounds and spawns obstacles) and draws it.
 */
class GameThread(private val scope: CoroutineScope, private val game: Game) {
    private var job: Job? = null

    fun resume() {
        if (job?.isActive == true) return
        job = scope.launch {
            while (isActive) {
                if (game.isRunning) step()
                // A holder without a surface (none made yet) has nothing to draw on.
                if (game.surfaceHolder.surface != null) game.drawFrame()
                delay(FRAME_MILLIS)
            }
        }
    }

    fun pause() {
        job?.cancel()
        job = null
    }

    /** One frame of play. */
    fun step() {
        game.dimensions.cachedBitmaps.forEachRemoving(ScrollItemLeft(game))
        game.backgroundLayer?.update(game.scaledIntensity)
        game.foregroundLayer?.update(game.scaledIntensity)
        game.updateLevel()
        FrameUpdate(game).invoke()
    }

    companion object {
        const val FRAME_MILLIS = 16L
    }
}
