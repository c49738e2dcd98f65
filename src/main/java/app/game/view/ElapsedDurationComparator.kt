/*
 * Orders game levels by ascending elapsedDuration, and updateLevel uses that order to pick the
 * level that follows.
 */
package app.game.view

import com.velvera.bird.model.GameLevel

class ElapsedDurationComparator : Comparator<GameLevel> {
    override fun compare(a: GameLevel, b: GameLevel): Int =
        compareValues(
            a.elapsedDuration,
            b.elapsedDuration
        )
}
