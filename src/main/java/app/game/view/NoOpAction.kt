/*
 * A () -> Unit callback that does nothing.
 */
package app.game.view

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
