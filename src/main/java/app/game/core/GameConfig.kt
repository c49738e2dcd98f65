/*
 * Wraps a Settings2, exposes its values as lazily read properties, and starts level resource
 * loading. Each value is read from the settings object only on first access, so later changes to
 * Settings2 are not seen. Some properties are delegated and read as plain values; the others are
 * Lazy objects that callers read through value.
 */
package app.game.core

import android.content.res.Resources
import com.velvera.bird.model.GameLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GameConfig(private val settings: Settings2) {
    internal val speed by lazy { settings.speed }
    val soundEnabled = lazy { settings.soundEnabled }
    val musicEnabled = lazy { settings.musicEnabled }
    val vibrationEnabled = lazy { settings.vibrationEnabled }
    private val hintsEnabled by lazy { settings.hintsEnabled }
    private val tutorialEnabled by lazy { settings.tutorialEnabled }
    internal val levels by lazy { settings.levels }
    val startLevel = lazy { settings.startLevel }
    /**
     * Doubles are truncated to Int on first read: 6.0 becomes 6, and 6.9 would also give 6.
     */
    val timeLimit = lazy { settings.timeLimit.toInt() }
    val lifeCount = lazy { settings.lifeCount.toInt() }
    val bonusCount = lazy { settings.bonusCount.toInt() }


    /** The double tap's rise factor: the settings' lifeCount (the remote doubleTapUpFactor). */
    val upFactor get() = lifeCount

    /** Decodes the levels' layers at the layout's size (LevelResourceLoader), then calls onComplete on the main thread. */
    fun loadResources(scope: CoroutineScope, resources: Resources, layout: GameLayout, onComplete: () -> Unit) =
        scope.launch { LevelResourceLoader(this@GameConfig, resources, layout, scope, onComplete).load() }

    /**
     * Returns the same value as the speed property; the first read fixes it for the life of this
     * config.
     */
    fun getSpeed(): Float {
        return speed
    }

    fun getLevels(): ArrayList<GameLevel> {
        return levels
    }

    class Settings2 (res: Resources) {
        /**
         * These defaults hold until a caller assigns new values, which must happen before the
         * matching GameConfig property is first read.
         */
        var speed: Float = 3f
        var soundEnabled: Boolean = true
        var musicEnabled: Boolean = true
        var vibrationEnabled: Boolean = true
        var hintsEnabled: Boolean = true
        var tutorialEnabled: Boolean = true
        var levels = arrayListOf<GameLevel>()
        var startLevel = 1
        var timeLimit = 6.0
        var lifeCount = 12.0
        var bonusCount = 6.0

    }
}
