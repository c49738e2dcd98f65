package app.game.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.RelativeLayout
import android.view.SurfaceView
import app.game.core.GameConfig
import app.game.core.GameLayout
import app.throttle.helper.ViewCoroutineScope
import app.locale.PreferenceStore
import app.sprite.BackgroundLoader
import com.velvera.bird.model.GameLevel
import com.velvera.bird.ui.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The game's rules through the engine: a Game laid out at 720 x 1280 px, set up as GameView sets up a
 * new game, its frames stepped by hand through GameThread.step. Pending: the engine is not built yet
 * (it waits on Controller, BaseActivity, ViewUtils, unnamed.CrashReportConfig and the compose
 * geometry library); move it to src/test/java once it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class GameRulesTest {

    /** The screen a game lives in (the game's layout reads its activity as a BaseActivity). */
    class GameScreen : BaseActivity() {
        override fun initUi() = Unit
        override fun onSuperBackPressed() = Unit
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
    }

    private val events = mutableListOf<String>()
    private lateinit var game: Game
    private lateinit var frame: GameThread

    @Before
    fun startGame() {
        val screen = Robolectric.buildActivity(GameScreen::class.java).setup().get()
        PreferenceStore.instance = PreferenceStore(screen)
        PreferenceStore.instance!!.putInt("avatar_type", 1)
        val container = RelativeLayout(screen)
        screen.setContentView(container)

        val settings = GameConfig.Settings2(screen.resources)
        settings.levels = GameLevel.defaultLevel().onEach { it.bindLocalResourceBasedOnLevel(it.levelName) }
        val layout = GameLayout(720, 1280, container, GameConfig(settings))
        // The activity's own context has no display under Robolectric; the game reads its refresh rate.
        val displayContext = screen.createDisplayContext(screen.windowManager.defaultDisplay)
        game = Game(displayContext, layout, SurfaceView(screen).holder, screen.resources, ViewCoroutineScope(),
            object : DeathListener {
                override fun onPlayersDeath() { events += "death"; game.isRunning = false }
            })
        var ready = false
        game.prepareResources { ready = true }
        waitFor { shadowOf(Looper.getMainLooper()).idle(); ready }
        // As GameView.startNewGame: the first obstacle, the avatar flying, play on.
        game.generateBox {}
        game.player.restartAnimator()
        game.isRunning = true
        frame = GameThread(game.scope, game)
    }

    @Test
    fun aCollisionEndsTheGame() {
        val obstacle = game.dimensions.cachedBitmaps.first()
        // Level with the top obstacle, below the play area's top.
        game.player.coordinates.y = game.dimensions.topInset + 20
        frames(200) { game.currentBlock != null }
        waitFor { "death" in events }
        assertSame(obstacle, game.currentBlock)
        assertEquals(0, game.score)
    }

    @Test
    fun passingAnObstacleCountsAPoint() {
        val obstacle = game.dimensions.cachedBitmaps.first()
        // Held in the middle of the coming obstacle's gap.
        frames(400) {
            game.player.coordinates.y = gapMiddle(nextObstacle()) - game.player.bitmap.height / 2
            game.score > 0
        }
        assertEquals(1, game.score)
        assertFalse(obstacle in game.dimensions.cachedBitmaps)
        assertFalse("death" in events)
    }

    /** The first obstacle that the avatar has not yet passed. */
    private fun nextObstacle() =
        game.dimensions.cachedBitmaps.first { it.coordinates.x + it.bitmap.width > game.player.coordinates.x }

    private fun gapMiddle(obstacle: BackgroundLoader) =
        (game.dimensions.playAreaTop + obstacle.bitmapReversed.height + game.dimensions.height - obstacle.bitmap.height) / 2

    /** Steps up to n frames of 16 ms (the main looper's clock with them) until done. */
    private fun frames(n: Int, done: (Int) -> Boolean) {
        for (i in 0 until n) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (game.isRunning) frame.step()
            Thread.sleep(2) // the spawner decodes the next obstacle on a worker thread
            if (done(i)) return
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; events $events" }
            Thread.sleep(10)
        }
    }
}
