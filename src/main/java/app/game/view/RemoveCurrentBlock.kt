/*
 * Walks the obstacle list with CurrentBlockRemover, dropping and freeing game.currentBlock.
 */
package app.game.view

class RemoveCurrentBlock(val game: Game) : () -> Unit {
    override fun invoke() {
        game.dimensions.cachedBitmaps.forEachRemoving(CurrentBlockRemover(game))
    }

}
