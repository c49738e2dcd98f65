/*
 * Runs one game step. It checks the player against the cached obstacles and kills the player on
 * leaving the play area. Then, in a coroutine, it appends a new obstacle once the newest one has
 * scrolled far enough left. isGenerating is set before the background build and cleared by
 * onCreate, so spawning is skipped while a block is being made. The obstacle list is shared with
 * Game's drawing and the removers, and the last block is read under a lock on game.
 */
package app.game.view

import app.sprite.BackgroundLoader
import app.sprite.BridgeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class FrameUpdate(val game: Game) : () -> Unit {
    override fun invoke() {
        // Mode 2 is the player's dead state
        if (game.player.mode == 2) game.player.isLoading = true
        // The reversed view checks the newest block first, and any hit becomes currentBlock
        // through activateBlock.
        game.dimensions.cachedBitmaps.asReversed().forEachRemoving(CollisionCheck(game))

        val player = game.player
        var mustActivate = false

        val playerMidY = player.coordinates.y + (player.spriteHeight / 2)

        // The player is out of bounds when its top reaches topInset or its centre reaches
        // playAreaHeight. For example, y 900 and spriteHeight 100 give a centre of 950, which
        // counts as out at playAreaHeight 950.
        if (player.coordinates.y <= player.dimension.topInset || playerMidY >= player.dimension.playAreaHeight)
            mustActivate = true

        if (mustActivate) {
            // Leaving the play area blames the oldest block in the list, or no block when the list
            // is empty.
            if (game.dimensions.cachedBitmaps.isNotEmpty()) {
                game.activateBlock(game.dimensions.cachedBitmaps.first())
            } else {
                game.activateBlock(null)
            }
        }

        // Spawning runs in a coroutine on game.scope, so the frame returns before the check, and
        // isGenerating is tested here and again below.
        game.scope.launch {
            if (!game.isGenerating) {
                // last() throws on an empty list. The fallback walk with LastItemCapture then
                // leaves the ref null, so no block is spawned from here.
                val lastGeneratedBlock: BackgroundLoader? = synchronized(game) {
                    try {
                        game.dimensions.cachedBitmaps.last()
                    } catch (e: Exception) {
                        val lastRef = Ref.ObjectRef<BackgroundLoader?>()
                        game.dimensions.cachedBitmaps.forEachRemoving(LastItemCapture(lastRef))
                        lastRef.element
                    }
                }
                if (lastGeneratedBlock != null) {

                    val offsetStart = game.scaledIntensity.toInt()
                    // As an example, width 1080, bitmap width 200, offsetStart 8, gapFactor 2 and
                    // intensityFactor 50 give 888 - 100 = 788.
                    val threshold = ((lastGeneratedBlock.dimension.width - lastGeneratedBlock.bitmap.width + offsetStart) - game.level.gapFactor * game.level.intensityFactor).toInt()
                    // With that threshold, a last block at x 780 gives 2340 <= 2364, so a new
                    // block is spawned.
                    if (((lastGeneratedBlock.coordinates.x * 480 / 160) <= (threshold * 480 / 160)) && !game.isGenerating) {
                        // The flag is set before launching, so frames that run while the block is
                        // being built skip spawning.
                        game.isGenerating = true
                        // onCreate runs after the new block is added. It clears the flag and
                        // removes and scores blocks that have left the screen, so scoring happens
                        // only when a block is spawned.
                        val onCreate = {
                            game.isGenerating = false
                            game.dimensions.cachedBitmaps.forEachRemoving(ScoreOffscreenRemover(game))
                        }
                        // Sizing and building the block run on Dispatchers.Default, not on
                        // game.scope's own dispatcher.
                        game.scope.launch(Dispatchers.Default) {
                            val dimension = game.dimensions
                            val level = game.level
                            // First: random block height, second: height left above it minus the level's gap
                            val blockSizes = when (level.levelName) {
                                "FAST" -> {
                                    // The block height is drawn between
                                    // halfHeightRect.height()/1.7, truncated, and the full half
                                    // height, so a half height of 800 gives a range from 470 to
                                    // 800.
                                    val blockHeight = BridgeUtils.randomInt(
                                        (dimension.halfHeightRect.height() / 1.7).toInt(),
                                        dimension.halfHeightRect.height()
                                    )
                                    // As an example, height 1000, blockHeight 300, gapFactor 0.5
                                    // and gapRect height 100 give a gap of 50 * 480 / 160 = 150,
                                    // so the second value is 550.
                                    Pair(
                                        blockHeight,
                                        dimension.height - blockHeight -
                                                (level.gapFactor * dimension.gapRect.height()).toInt() * 480 / 160
                                    )
                                }
                                "MEDIUM" -> {
                                    // MEDIUM divides by 1.65 instead, which raises the lower
                                    // bound: 800 gives 484.
                                    val blockHeight = BridgeUtils.randomInt(
                                        (dimension.halfHeightRect.height() / 1.65).toInt(),
                                        dimension.halfHeightRect.height()
                                    )
                                    Pair(
                                        blockHeight,
                                        dimension.height - blockHeight -
                                                (level.gapFactor * dimension.gapRect.height()).toInt() * 480 / 160
                                    )
                                }
                                else -> {
                                    // Any other level name uses the same bounds as FAST.
                                    val blockHeight = BridgeUtils.randomInt(
                                        (dimension.halfHeightRect.height() / 1.7).toInt(),
                                        dimension.halfHeightRect.height()
                                    )
                                    Pair(
                                        blockHeight,
                                        dimension.height - blockHeight -
                                                (level.gapFactor * dimension.gapRect.height()).toInt() * 480 / 160
                                    )
                                }
                            }
                            val nextBlock = BackgroundLoader(dimension, game.resources, blockSizes, game.scope)
                            // The block is appended last, so the next step's last() returns it and
                            // measures spacing from it.
                            game.dimensions.cachedBitmaps.add(nextBlock)
                            onCreate()
                        }
                    }
                }
            }
        }
    }
}
