package app.game.view

/**
 * Notified from Game.activateBlock when the dead-state animation finishes while running.
 */
interface DeathListener {
    fun onPlayersDeath()
}

/** GameView's name for the same listener: it implements BannerEvent and is passed to Game as a DeathListener. */
typealias BannerEvent = DeathListener
