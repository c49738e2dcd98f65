/*
 * Decodes each configured level's images scaled to the layout's rectangles, then derives a second
 * bitmap from each with ViewUtils.mirrorCropBitmap on the IO dispatcher, storing all four on the
 * level. Levels are handled in order inside the suspend load(). After the last level, onComplete
 * is launched on the main thread through the given scope.
 */
package app.game.core

import android.content.res.Resources
import app.throttle.helper.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LevelResourceLoader(
  private val config: GameConfig,
  private val resources: Resources,
  private val layout: GameLayout,
  private val scope: CoroutineScope,
  private val onComplete: () -> Unit
) {

  suspend fun load() {
    config.levels.forEachIndexed { index, level ->
      if (level.localResourceBottomLayerId != 0) {
        // Decoding runs on whatever dispatcher called load(); only the derived-bitmap step
        // switches to IO.
        level.foregroundBitmap = ViewUtils.decodeScaledResource(
          resources,
          level.localResourceBottomLayerId,
          layout.mWideRect.width(),
          layout.mWideRect.height()
        )

        // Foreground mirror, built off the main thread
        level.foregroundFlippedBitmap = withContext(Dispatchers.IO) {
          ViewUtils.mirrorCropBitmap(
            level.foregroundBitmap,
            layout.mWideRect
          )
        }
      }

      if (level.localResourceId != 0) {
        level.backgroundBitmap = ViewUtils.decodeScaledResource(
          resources,
          level.localResourceId,
          layout.backgroundRect.width(),
          layout.backgroundRect.height()
        )

        // Background mirror, built off the main thread
        level.backgroundFlippedBitmap = withContext(Dispatchers.IO) {
          ViewUtils.mirrorCropBitmap(
            level.backgroundBitmap,
            layout.backgroundRect
          )
        }
      }

      // Compares with layout.gameConfig's level count; with no levels the loop body never runs, so
      // onComplete is never called.
      if (index == layout.gameConfig.levels.size - 1) {
        scope.launch(Dispatchers.Main) { onComplete() }
      }
    }
  }
}
