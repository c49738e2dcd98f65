package app.game.view

/** What GameView reports to its screen. */
interface GameViewListener {
    /** The first countdown has ended: play begins. */
    fun onGameStart()
    /** The countdown after a revive has ended: play goes on. */
    fun onGameReStart()
    /** The game is over and its score stored ("current_score"). */
    fun onGameFinish()
    /** The player has died (see DeathListener). */
    fun onPlayersDeath()
    /** The surface exists: a game can be started. */
    fun onGameViewReady()
    /** A countdown second: the seconds left, and whether this countdown is a restart's. */
    fun onGameStartInterval(second: Long, isLoadedFromViewModel: Boolean)
}
