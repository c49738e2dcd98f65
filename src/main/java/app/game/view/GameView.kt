/*
 * Hosts one game session in a transparent SurfaceView. The view builds a Game from the grandparent
 * RelativeLayout's size and runs a GameThread, the Game's frame loop and a CountdownController
 * that must finish before play begins. startNewGame prepares resources, loads the stored best
 * score and starts the countdown. onFinished then sets the game running, and on a retry it also
 * reposts the frame loop, resumes the thread and restarts music. Pause, resume, death and finish
 * stop or restart that same thread, frame loop and the MusicManager players, and report each step
 * through listener.
 */
package app.game.view

import android.content.Context
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleCoroutineScope
import app.game.core.CountdownController
import app.game.core.GameConfig
import app.game.core.GameLayout
import app.game.core.MusicManager
import app.locale.PreferenceStore
import app.sprite.ScrollingBackground
import app.throttle.helper.repeatRunning
import com.velvera.bird.R
import com.velvera.bird.model.GameLevel
import com.velvera.bird.viewmodel.ScoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.throttle.helper.getViewScope

class GameView(context: Context?, val gameConfig: GameConfig) : SurfaceView(context), SurfaceHolder.Callback, CountdownController.CountdownListener, DeathListener {

    /**
     * Countdown that reports back to this view, so its ticks arrive in onTick and its end arrives
     * in onFinished.
     */
    private val gameStartTime by lazy { CountdownController(this) }

    /**
     * Built on first access from the current width and height and from parent.parent cast to
     * RelativeLayout. Touching it before layout gives zero sizes, and touching it outside that
     * nesting makes the cast throw.
     */
    internal val game by lazy {
        val parent = (parent.parent as RelativeLayout)
        val dimensions = GameLayout(width, height, parent, gameConfig)
        Game(getContext(), dimensions, holder, resources, getViewScope(), this)
    }
    /**
     * Assigned in surfaceCreated, with a new thread for each new surface. Every method here except
     * pauseGame reads it without an isInitialized check, so the surface must exist before they
     * run.
     */
    lateinit var gameThread: GameThread
    /**
     * Set by retryStart and cleared in onFinished, so a countdown started for a retry takes the
     * restart branch. It also stops surfaceCreated from reporting readiness again.
     */
    var isRestarting = false
    /**
     * Only read in surfaceCreated, where true suppresses onGameViewReady.
     */
    var pausedViaParent = false
    var listener: GameViewListener? = null

    init{
        // Set SurfaceView to be transparent
        setZOrderOnTop(false) // Don't force SurfaceView to the top
        holder.addCallback(this)
        // A transparent pixel format lets the views behind show through wherever a frame leaves
        // pixels clear.
        holder.setFormat(PixelFormat.TRANSPARENT)
    }

    /**
     * Runs when the countdown ends. A retry must repost the frame-loop runnable and resume the
     * thread because death stopped both. A first start only flags the game as running, because
     * startNewGame already posted the loop and resumed the thread.
     */
    override fun onFinished() {
        if (isRestarting) {
            listener?.onGameReStart()
            Log.d("GameTrigger", "PlayAgain")
            game.frameLoop.run {
                handler.postDelayed(mRunnable, intervalMillis)
            }
            game.isRunning = true
            gameThread.resume()
            // The 300 ms delay runs playMusic off the callback inside the view scope.
            getViewScope().launch {
                delay(300L)
                playMusic()
            }
            isRestarting = false
        } else {
            listener?.onGameStart()
            game.isRunning = true
        }
    }

    override fun onTick(secondsLeft: Long) {
        // Passes isRestarting along so the listener can tell a retry countdown from a first-start
        // countdown.
        listener?.onGameStartInterval(secondsLeft, isRestarting)
    }

    /**
     * Halts the countdown, thread, frame loop and player animator, and empties cachedBitmaps
     * without recycling them. Zeroing displayedMillis makes isStartTimeReset true, so a later
     * pauseGame leaves the countdown alone.
     */
    fun resetGame() {
        gameStartTime.pause()
        gameStartTime.displayedMillis = 0L
        gameStartTime.state = CountdownController.State.FINISHED
        game.isRunning = false
        game.stopFrameLoop()
        gameThread.pause()
        game.player.releaseAnimator()
        game.dimensions.cachedBitmaps.clear()
    }

    /**
     * Ends the session for good: recycles the player and cached bitmaps, saves scores, cancels the
     * view scope's context, pauses the thread and stops all music before notifying the listener.
     */
    fun finishGame() {
        val entity = game.player
        entity.bitmap?.recycle()
        entity.releaseAnimator()
        game.dimensions.cachedBitmaps.forEachItem { it.bitmap.recycle() }
        game.dimensions.cachedBitmaps.clear()
        // Strictly greater, and counter holds the stored best, loaded in startNewGame and raised
        // here with each new record. With counter 12, a score of 15 writes 15, while a score of 12
        // leaves the record unchanged.
        if (game.score > game.counter) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            PreferenceStore.instance!!.putInt("highest_score", game.score)
            game.counter = game.score
        }
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        // The last score is written every time, whether or not it set a record.
        PreferenceStore.instance!!.putInt("current_score", game.score)
        game.scoreViewModel?.updateScore(game.score.toString())
        game.isRunning = false
        // Cancels the context of the scope returned by getViewScope, so coroutines running in it,
        // such as a pending delayed playMusic, are cancelled.
        getViewScope().coroutineContext.cancel()
        gameThread.pause()
        MusicManager.stopAll()
        listener?.onGameFinish()
    }

    fun isStartTimeReset(): Boolean {
        // True only when the countdown shows zero, as it does after resetGame.
        return gameStartTime.displayedMillis == 0L
    }

    fun isGameRunning(): Boolean {
        return game.isRunning
    }

    /**
     * Returns a job that applies one move roughly every 20 ms while game.isRunning is true, and
     * keeps going until the caller cancels it. With no customScope, the job runs in a new
     * Default-dispatcher scope that no lifecycle cancels.
     */
    fun startTimerLoop(customScope: LifecycleCoroutineScope?, pointerAction: Int, pixels: Int): Job {
        val scope = customScope ?: CoroutineScope(Dispatchers.Default)
        return scope.launch {
            repeatRunning({
                if (game.isRunning == true) {
                    // Action 1 is the rise (a tap), any other the fall.
                    if (pointerAction == 1) {
                        val player = game.player
                        val level = game.level
                        // No move is applied while the player is loading.
                        if (player.isLoading == false) {
                            when (player.rotation) {
                                2 -> {
                                    player.rotation = 1
                                    // A rise subtracts intensityFactor * pixels + cellColumns.
                                    // With factor 1.5, pixels 10, cellColumns 4 and y 200, y
                                    // becomes 200 - 19 = 181. A player in any other state first
                                    // only switches to rotation 1 and moves on the next tick.
                                    player.coordinates.y = (player.coordinates.y - (level.intensityFactor * pixels + player.dimension.cellColumns)).toInt()
                                }
                                1,3 -> {
                                    player.coordinates.y = (player.coordinates.y - (level.intensityFactor * pixels + player.dimension.cellColumns)).toInt()
                                    player.rotation = 1
                                }
                                else -> player.rotation = 1
                            }
                            // Clamps at topInset, so y never goes above the top inset.
                            if (player.coordinates.y <= player.dimension.topInset) {
                                player.coordinates.y = player.dimension.topInset
                            }
                        }
                    } else {
                        val player = game.player
                        val level = game.level
                        if (player.isLoading == false) {
                            when (player.rotation) {
                                2 -> {
                                    player.rotation = 3
                                    // A fall adds intensityFactor * pixels + cellRows. With factor
                                    // 1.5, pixels 10, cellRows 4 and y 300, step is 319.
                                    val step = (level.intensityFactor * pixels + player.dimension.cellRows + player.coordinates.y).toInt()
                                    // When coming from rotation 2, the step is capped at the full
                                    // height plus the sprite height, before the play-area clamp
                                    // below.
                                    val limit = player.dimension.height + player.spriteHeight
                                    player.coordinates.y =
                                        if (step > limit) limit
                                        else step
                                }
                                3,1 -> {
                                    player.coordinates.y = (level.intensityFactor * pixels + player.dimension.cellRows + player.coordinates.y).toInt()
                                    player.rotation = 3
                                }
                                else -> player.rotation = 3
                            }
                            // Any fall is finally clamped to playAreaHeight.
                            if (player.coordinates.y >= player.dimension.playAreaHeight) {
                                player.coordinates.y = player.dimension.playAreaHeight
                            }
                        }
                    }
                }
            }, 20L)
        }
    }

    /**
     * Checks isInitialized before pausing the thread, so it can be called before surfaceCreated.
     * Music is paused even when the game was not running.
     */
    fun pauseGame() {
        if (!isStartTimeReset()) {
            gameStartTime.pause()
        }
        if (game.isRunning) {
            Log.d("GameTrigger", "GamePause")
            if (::gameThread.isInitialized) {
                gameThread.pause()
            }
            game.stopFrameLoop()
            game.isRunning = false
        }
        MusicManager.pauseAll()
    }

    fun playMusic(){
        // Music plays only when gameConfig.vibrationEnabled and the stored game_sound preference
        // (default true) are both true.
        if (gameConfig.vibrationEnabled.value) {
            val context = context
            MusicManager.apply {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                if (PreferenceStore.instance!!.preferences.getBoolean("game_sound", true)) {
                    // The combined test reduces to currentMusic <= -1. A value of -1 goes straight
                    // to track 0. A lower value such as -2 is saved as previousMusic and all
                    // players are paused first. A value of 0 or above leaves the music as it is.
                    if (currentMusic <= -1 && currentMusic != 0) {
                        if (currentMusic != -1) {
                            previousMusic = currentMusic
                            Log.d("MusicManager", "Previous music was [$previousMusic]")
                            pauseAll()
                        }
                        currentMusic = 0
                        Log.d("MusicManager", "Current music is now [$currentMusic]")
                        val mediaPlayer = players[0]
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying == false) {
                                mediaPlayer.start()
                            }
                        } else {
                            try {
                                // MediaPlayer.create returns null on failure, in which case
                                // nothing is stored in players[0]. On success, the track loops at
                                // 0.35 volume on both channels.
                                val newPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.packageName + "/" + R.raw.zipper_mouth))
                                if (newPlayer != null) players[0] = newPlayer
                                Log.d("MusicManager", "Setting music volume to 0.35")
                                newPlayer?.apply {
                                    isLooping = true
                                    setVolume(0.35f, 0.35f)
                                    start()
                                }
                            } catch (e: Exception) {
                                Log.e("MusicManager", e.message, e)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a single frame: temporarily sets isRunning = true so the frame is rendered,
     * then restores isRunning = false.
     */
    fun stepGame() {
        game.isRunning = true
        game.drawFrame()
        game.isRunning = false
    }

    /**
     * Unlike pauseGame, does not check the countdown. It restarts the thread, every MusicManager
     * player (when game_sound is on) and the frame loop, then calls playMusic after 300 ms.
     */
    fun resumeGame() {
        Log.d("GameTrigger", "GameResume")
        game.isRunning = true
        gameThread.resume()
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        if (PreferenceStore.instance!!.preferences.getBoolean("game_sound", true)) {
            MusicManager.players.forEach { (_, player) ->
                if (!player.isPlaying) {
                    player.start()
                }
            }
        }
        game.frameLoop.run {
            handler.postDelayed(mRunnable, intervalMillis)
        }
        getViewScope().launch {
            delay(300L)
            playMusic()
        }
    }

    /**
     * Reloads the player in mode 1 and repositions it, then starts the countdown with isRestarting
     * set, so its end runs the restart branch of onFinished.
     */
    fun retryStart() {
        Log.d("GameTrigger", "RetryStart")
        isRestarting = true
        val entity = game.player
        entity.stopAnimator()
        entity.mode = 1
        entity.loadAvatar()
        entity.restartAnimator()
        game.player.updateCoordinates()
        gameStartTime.start()
    }

    fun startNewGame() {
        Log.d("GameTrigger", "Start Game")
        // The thread stays paused while prepareResources runs. Its block resumes the thread at the
        // end.
        gameThread.pause()
        playMusic()
        game.prepareResources {

            game.baseSpeed = game.dimensions.gameConfig.speed

            // Uses the configured default level, or the first built-in level if none is marked
            // default.
            game.level = game.dimensions.gameConfig.levels
                .find { it.isDefault }
                    ?: GameLevel.defaultLevel()[0]

            val level = game.level

            // scaledIntensity is the configured speed times the level's intensityFactor, passed
            // through scaleForDensity.
            game.scaledIntensity = game.scaleForDensity(game.dimensions.gameConfig.speed * level.intensityFactor)
            // Removing the runnable before posting it again leaves only one pending frame-loop
            // post, with elapsedMillis restarted at 0.
            game.frameLoop.run {
                elapsedMillis = 0L
                handler.removeCallbacks(mRunnable)
            }
            game.frameLoop.run {
                elapsedMillis = 0L
                handler.postDelayed(mRunnable, intervalMillis)
            }

            // Configure player resources
            if(game.dimensions.gameConfig.soundEnabled.value){
                game.player.dimension.cellRows = game.scaledIntensity.toInt()
                game.player.dimension.cellColumns = game.scaledIntensity.toInt()
            }
            game.dimensions.cachedBitmaps.clear()
            game.player.updateCoordinates()

            // Generate initial track blocks
            game.scope.launch(Dispatchers.IO) {
                game.generateBox{
                }
            }

            // counter holds the stored best score, 0 if none, which finishGame compares against.
            game.counter = PreferenceStore.let {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                PreferenceStore.instance!!.preferences.getInt("highest_score", 0)
            }
            // Initialize player
            val entity = game.player
            entity.stopAnimator()
            entity.mode = 1
            entity.loadAvatar()
            entity.restartAnimator()
            game.score = 0

            // Set up background and foreground
            game.backgroundLayer = ScrollingBackground(game.dimensions, 120f, level.backgroundBitmap, level.backgroundFlippedBitmap, game.dimensions.wideRect, game.scope)
            game.foregroundLayer = ScrollingBackground(game.dimensions, 300f, level.foregroundBitmap, level.foregroundFlippedBitmap, game.dimensions.bottomRect, game.scope)
            // isRunning stays false during the countdown, so running frames do not advance play
            // until onFinished sets it.
            gameStartTime.start()
            game.isRunning = false
            gameThread.resume()

        }
    }

    /**
     * Stops thread, frame loop and music, then removes the current block 300 ms later on the main
     * thread.
     */
    override fun onPlayersDeath() {
        gameThread.pause()
        game.isRunning = false
        game.stopFrameLoop()
        MusicManager.pauseAll()
        synchronized(game) {
            Handler(Looper.getMainLooper()).postDelayed({ game.removeCurrentBlock() }, 300L)
        }
        listener?.onPlayersDeath()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch is consumed and reported as a click. Player movement comes from
        // startTimerLoop jobs, not from here.
        super.performClick()
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    fun setScoreViewModel(mViewModel: ScoreViewModel) {
        game.scoreViewModel = mViewModel
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Keeps the game drawing to the holder passed in by the latest surface change.
        game.surfaceHolder = holder
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Replaces any earlier thread, so a thread paused before the surface was destroyed is not
        // reused.
        gameThread = GameThread(getViewScope(), game)
        if (!isRestarting && !pausedViaParent) {
            Log.d("GameTrigger", "SurfaceChange")
            listener?.onGameViewReady()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The surface is released and the thread paused inside a view-scope coroutine rather than
        // directly in the callback.
        getViewScope().launch {
            holder.surface.release()
            gameThread.pause()
        }
    }

}
