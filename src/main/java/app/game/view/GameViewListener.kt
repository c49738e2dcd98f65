package app.game.view

/** What GameView tells its host (GamePlayFragment) as a game starts, ticks down, ends or is ready. */
interface GameViewListener {
    fun onGameStart()
    fun onGameReStart()
    fun onGameStartInterval(second: Long, isLoadedFromViewModel: Boolean)
    fun onGameFinish()
    fun onPlayersDeath()
    fun onGameViewReady()
}
