/*
 * Builds a GameView in a 720 x 1280 container, calls surfaceCreated by hand, and waits for the
 * countdown and the first obstacle before taking over frame timing. With the view's thread paused,
 * the loop steps each frame itself and advances the main looper 16 ms per frame. A small
 * controller compares the avatar's centre with the next gap's middle and switches startTimerLoop
 * between 1 and 2. The run stops at two points or a death.
 */
package app.game.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import app.game.core.GameConfig
import app.locale.PreferenceStore
import app.sprite.BackgroundLoader
import com.velvera.bird.model.GameLevel
import com.velvera.bird.ui.base.BaseActivity
import kotlinx.coroutines.Job
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The game played by taps: GameView set up and started as GamePlayFragment starts it, the avatar falling
 * and each tap (startTimerLoop 1, then 2 after 250 ms, as the fragment does) raising it through the
 * obstacles' gaps until two are passed. Pending until the engine is in the build. GameView takes its
 * scope from app.throttle.helper.getViewScope (no longer kotlin.support, which Robolectric loads
 * outside its sandbox); the activity's own context has no display there, so the view gets a display
 * context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class GameViewTapTest {
    class GameScreen : BaseActivity() {
        override fun initUi() = Unit
        override fun onSuperBackPressed() = Unit
        /**
         * The theme is set before super.onCreate so AppCompat views can inflate.
         */
        override fun onCreate(savedInstanceState: Bundle?) { setTheme(androidx.appcompat.R.style.Theme_AppCompat); super.onCreate(savedInstanceState) }
    }
    private val events = mutableListOf<String>()

    @Test
    fun tapsKeepTheAvatarUpToScore() {
        val screen = Robolectric.buildActivity(GameScreen::class.java).setup().get()
        PreferenceStore.instance = PreferenceStore(screen)
        // Written before GameView is created, so the view reads these values.
        PreferenceStore.instance!!.putInt("avatar_type", 2)
        PreferenceStore.instance!!.putBoolean("game_sound", false)
        val settings = GameConfig.Settings2(screen.resources)
        settings.levels = GameLevel.defaultLevel().onEach { it.bindLocalResourceBasedOnLevel(it.levelName) }
        val view = GameView(screen.createDisplayContext(screen.windowManager.defaultDisplay), GameConfig(settings))
        view.listener = object : GameViewListener {
            override fun onGameStart() { events += "start" }
            override fun onGameReStart() { events += "restart" }
            override fun onGameFinish() { events += "finish" }
            override fun onPlayersDeath() { events += "death" }
            // Starting a new game as soon as the view is ready mirrors the fragment. The events
            // list appears in failure messages.
            override fun onGameViewReady() { events += "ready"; view.startNewGame() }
            override fun onGameStartInterval(second: Long, isLoadedFromViewModel: Boolean) { events += "count$second" }
        }
        val container = FrameLayout(screen).apply { addView(view, FrameLayout.LayoutParams(720, 1280)) }
        screen.setContentView(RelativeLayout(screen).apply { addView(container) })
        // Idling lays out the view before the surface callback is called.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric provides no real surface, so surfaceCreated is called directly.
        view.surfaceCreated(view.holder)
        val end = System.currentTimeMillis() + 10000
        // Waits for count5 and at least one obstacle, failing with the event list after 10 s.
        while (!("count5" in events && view.game.dimensions.cachedBitmaps.isNotEmpty())) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); check(System.currentTimeMillis() < end) { "$events" } }
        // Pausing the view's own thread leaves frame stepping to this test alone.
        view.gameThread.pause()
        // Six seconds of looper time let the countdown finish, so the game is running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue("$events", "start" in events && view.isGameRunning())
        val game = view.game
        // The first obstacle whose right edge is still to the right of the avatar's x.
        fun next() = game.dimensions.cachedBitmaps.first { it.coordinates.x + it.bitmap.width > game.player.coordinates.x }
        // Averages the gap's top (play area top plus the upper obstacle's height) and its bottom
        // (height minus the lower obstacle's height). Example: 100 + 300 = 400 and 1280 - 500 =
        // 780 give a middle of 590.
        fun gapMiddle(o: BackgroundLoader) = (game.dimensions.playAreaTop + o.bitmapReversed.height + game.dimensions.height - o.bitmap.height) / 2
        // The run starts with 2, the resting argument.
        var job: Job = view.startTimerLoop(screen.lifecycleScope, 2, 6)
        // Frames left in a raise: 250 / 16 = 15 frames, about 240 ms.
        var rising = 0
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Steps only while the game runs, so a finished game is not advanced.
            if (game.isRunning) view.gameThread.step()
            Thread.sleep(2)
            val target = gapMiddle(next())
            // When a raise's frames run out, the loop switches back to 2.
            if (rising > 0 && --rising == 0) { job.cancel(); job = view.startTimerLoop(screen.lifecycleScope, 2, 6) }
            else if (rising == 0 && game.player.coordinates.y + game.player.bitmap.height / 2 > target + 40) {
                job.cancel(); job = view.startTimerLoop(screen.lifecycleScope, 1, 6); rising = 250 / 16
            }
            if (game.score >= 2 || "death" in events) break
        }
        job.cancel()
        // Death is checked first, and the message shows the events and the score.
        assertFalse("$events score ${game.score}", "death" in events)
        assertTrue(game.score >= 2)
    }
}
