/*
 * Builds an obstacle sprite from two bitmaps chosen by size. With enough memory, it rescales the
 * shared ObjectType ranges to the layout height. It then picks a random ObjectType whose range
 * holds sizeRange.second for bitmap, and a random ObjectSpeedLevel with speed at least
 * sizeRange.first for bitmapReversed. Under low memory it uses fixed drawables instead. The sprite
 * starts 200 pixels past the right edge at the top inset, and recycleBitmaps frees whichever
 * bitmaps were assigned.
 */
package app.sprite

import android.content.res.Resources
import android.graphics.Bitmap
import app.game.core.GameLayout
import app.game.core.ScreenSize
import app.sprite.BridgeUtils.roundDoubleToInt
import app.throttle.helper.ViewUtils
import com.velvera.bird.R
import kotlinx.coroutines.CoroutineScope

class BackgroundLoader(
    private var gameLayout: GameLayout,
    internal val resources: Resources,
    private val sizeRange: Pair<Int, Int>,
    scope: CoroutineScope
) : Sprite() {
    internal lateinit var bitmapReversed: Bitmap
    private var scope: CoroutineScope
    internal val dimension: GameLayout get() = gameLayout

    init {
        this.scope = scope

        // Max heap minus used heap equals available heap, so isLowMemory is true when 40 MB or
        // less is still available.
        val runtime: Runtime = Runtime.getRuntime()
        val usedMemInMB: Long = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024)
        val maxHeapSizeInMB: Long = runtime.maxMemory() / (1024 * 1024)
        val availHeapSizeInMB: Long = maxHeapSizeInMB - usedMemInMB
        val isLowMemory: Boolean = (availHeapSizeInMB <= 40)

        // Example: a 256 MB heap with 220 MB used leaves 36 MB, so both fixed drawables are used
        // and the ObjectType ranges are left untouched.
        val bitmapResId = if (isLowMemory) {
            R.drawable.object_shapes
        } else {
            val minWidth = sizeRange.second
            // The ranges live on the enum and are shared by all loaders. With height 1000 they
            // become 435..588, 357..435, 303..357 and 200..303, so 435, 357 and 303 each match two
            // types.
            ObjectType.ObjectTall2.sizeRange =
                IntRange(
                    roundDoubleToInt(gameLayout.height / 2.3),
                    roundDoubleToInt(gameLayout.height / 1.7)
                )
            ObjectType.ObjectTall3.sizeRange =
                IntRange(
                    roundDoubleToInt(gameLayout.height / 2.8),
                    roundDoubleToInt(gameLayout.height / 2.3)
                )
            ObjectType.ObjectShot1.sizeRange =
                IntRange(
                    roundDoubleToInt(gameLayout.height / 3.3),
                    roundDoubleToInt(gameLayout.height / 2.8)
                )
            ObjectType.ObjectShot2.sizeRange =
                IntRange(
                    gameLayout.height / 5,
                    roundDoubleToInt(gameLayout.height / 3.3)
                )
            // Example: sizeRange.second 320 matches only ObjectShot1, while a value outside
            // 200..588 matches none and falls back to object_shapes.
            val matchingObjectType =
                ObjectType.entries.toList().filter { minWidth in it.sizeRange }
                    .shuffled()
                    .firstOrNull()
            if (matchingObjectType != null) {
                matchingObjectType.drawableRes
            } else {
                R.drawable.object_shapes
            }
        }
        bitmapField = ViewUtils.decodeResourceFitting(
            resources,
            bitmapResId,
            sizeRange.second,
            gameLayout.cellSize * 2
        )

        val flippedResId = if (isLowMemory) {
            R.drawable.object_big_wave
        } else {
            val minHeight = sizeRange.first
            // Example: sizeRange.first 900 picks ObjectTall or ObjectTall2 at random; above 1300
            // nothing matches and object_center is used.
            val matchingObjectSpeedLevel =
                ObjectSpeedLevel.entries.toList().filter { it.speed >= minHeight }.shuffled()
                    .firstOrNull()
            if (matchingObjectSpeedLevel != null) {
                matchingObjectSpeedLevel.drawableRes
            } else {
                R.drawable.object_center
            }
        }
        bitmapReversed = ViewUtils.decodeResourceFitting(
            resources,
            flippedResId,
            sizeRange.first,
            roundDoubleToInt(gameLayout.cellSize / 1.3)
        )

        val newX = gameLayout.width + 200
        val newY = gameLayout.topInset
        coordinatesField = ScreenSize(newX, newY)
    }

    fun recycleBitmaps() {
        if (bitmapField != null) {
            bitmap.recycle()
        }

        if (::bitmapReversed.isInitialized) {
            bitmapReversed.recycle()
        }
    }

}
