/*
 * Moves a block left by scaledIntensity truncated to whole pixels, so 8.09 moves it 8 pixels, on
 * each call.
 */
package app.game.view

import app.sprite.BackgroundLoader

class ScrollItemLeft(val game: Game) : (BackgroundLoader, MutableIterator<BackgroundLoader>) -> Unit {
    override fun invoke(collidableObject: BackgroundLoader, iterator: MutableIterator<BackgroundLoader>) {
        collidableObject.coordinates.x -= game.scaledIntensity.toInt()
    }

}
