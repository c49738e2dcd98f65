/*
 * Game calls this when the dying player's animation finishes while the game is running.
 */
package app.game.view

interface DeathListener {
    fun onPlayersDeath()
}
