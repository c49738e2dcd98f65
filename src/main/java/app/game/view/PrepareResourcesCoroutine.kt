package app.game.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

fun CoroutineScope.prePareResources(
    game: Game,
    onReady: () -> Unit
) = launch {
    val loadingScope = this
    with(game.dimensions) {
        // Once the level resources are loaded, this coroutine is stopped and readiness reported
        gameConfig.loadResources(loadingScope, game.resources, this) {
            // The loading coroutine is cancelled before onReady runs, so nothing launched in it
            // outlives the load.
            loadingScope.cancel()
            onReady()
        }
    }
}
