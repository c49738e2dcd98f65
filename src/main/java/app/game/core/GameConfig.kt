package app.game.core

import android.content.res.Resources
import com.velvera.bird.model.GameLevel

class GameConfig(private val settings: Settings2) {
    /**
     * Each value is read from settings on first access and then fixed. Later changes to Settings2
     * are not seen.
     */
    private val speed by lazy { settings.speed }
    private val soundEnabled by lazy { settings.soundEnabled }
    private val musicEnabled by lazy { settings.musicEnabled }
    private val vibrationEnabled by lazy { settings.vibrationEnabled }
    private val hintsEnabled by lazy { settings.hintsEnabled }
    private val tutorialEnabled by lazy { settings.tutorialEnabled }
    private val levels by lazy { settings.levels }
    private val startLevel by lazy { settings.startLevel }
    /**
     * toInt truncates the fraction, so 6.0 becomes 6 and 6.9 would also become 6.
     */
    private val timeLimit by lazy { settings.timeLimit.toInt() }
    private val lifeCount by lazy { settings.lifeCount.toInt() }
    private val bonusCount by lazy { settings.bonusCount.toInt() }


    fun getSpeed(): Float {
        return speed
    }

    fun getLevels(): ArrayList<GameLevel> {
        // Returns the same list held by settings, so changes made by callers show up there too.
        return levels
    }

    class Settings2 (res: Resources) {
        var speed: Float = 3f
        var soundEnabled: Boolean = true
        var musicEnabled: Boolean = true
        var vibrationEnabled: Boolean = true
        var hintsEnabled: Boolean = true
        var tutorialEnabled: Boolean = true
        var levels = arrayListOf<GameLevel>()
        var startLevel = 1
        /**
         * Held as doubles but exposed to GameConfig only as truncated Ints.
         */
        var timeLimit = 6.0
        var lifeCount = 12.0
        var bonusCount = 6.0

    }
}
