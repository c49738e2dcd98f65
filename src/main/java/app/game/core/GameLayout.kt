/*
 * Derives the game grid and play-area sizes from the container's width and height, then hands out
 * rectangles sized from them. All sizes are fixed in the constructor, so a container of a new size
 * needs a new instance. The container's context must be a BaseActivity, or the cast in the
 * constructor throws. Each rect getter builds a new Rect on every call.
 */
package app.game.core

import android.app.Activity
import app.sprite.BackgroundLoader
import java.util.concurrent.CopyOnWriteArrayList
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.widget.RelativeLayout
import com.velvera.bird.R
import com.velvera.bird.ui.base.BaseActivity

class GameLayout(
    val width: Int, internal val height: Int,
    private val container: RelativeLayout,
    internal val gameConfig: GameConfig
) {
    val cellSize: Int
    var cellRows: Int
    var cellColumns: Int
    val tileWidth: Int
    val tileHeight: Int
    private val bottomLayout: LayoutCoroutineScope by lazy { LayoutCoroutineScope(container) }
    // Obstacles: added by the spawner on a worker thread while the draw loop walks them.
    internal val cachedBitmaps: MutableList<BackgroundLoader> = CopyOnWriteArrayList()
    internal val decodeOptions = BitmapFactory.Options()
    val playAreaTop: Int
    val playAreaHeight: Int
    val topInset: Int

    init {

        val activity: Activity = container.context as BaseActivity
        val available = Rect().also {
            activity.window.decorView.getWindowVisibleDisplayFrame(it)
        }

        cellColumns = 4
        cellRows = 8
        // Tile width divides the width by the row count: width 1080 gives 135.
        tileWidth = width / cellRows
        val pillHeight = width / (cellRows - 1)
        val usableHeight = height - container.resources.getDimension(R.dimen.size14).toInt()
        playAreaHeight = usableHeight
        topInset = container.resources.getDimension(R.dimen.pixel150).toInt()
        // The play area top is the pixel150 dimension less size14, the same size14 taken off the
        // height for usableHeight.
        playAreaTop = topInset - container.resources.getDimension(R.dimen.size14).toInt()
        // With width 1080, pillHeight is 154, so tiles are 135 by 154; the width / 6 fallback
        // applies only when width is under 7.
        tileHeight = if (pillHeight > 0) pillHeight else width / (cellRows - 2)
        cellSize = tileWidth
        val thirdHeight = height / 3

    }

    // --- Grid helpers ---
    // The callers read them as properties: the background (wide) and foreground (bottom) layers'
    // rects, which the level loader decodes the layers at, and the obstacles' gap unit.
    internal val wideRect: Rect get() = getWideRect()
    internal val backgroundRect: Rect get() = getWideRect()
    internal val bottomRect: Rect get() = getBottomRect()
    /**
     * Returns the bottom rect, the same as bottomRect.
     */
    internal val mWideRect: Rect get() = getBottomRect()
    internal val halfHeightRect: Rect get() = getHalfHeightRect()
    internal val gapRect: Rect get() = getSmallTileRect()
    fun getWideRect(): Rect {
        return Rect(0, 0, width.times(3), height)
    }
    fun getBottomRect(): Rect {
        // A height of 1920 gives a rect from y 1280 to 1920, twice the width wide.
        return Rect(0, (height / 1.5).toInt(), width.times(2), height)
    }
    fun getSmallTileRect(): Rect {
        // A 135 by 154 tile gives a gap rect of 84 by 96, since the division is truncated.
        return Rect(0, 0, (tileWidth / 1.6).toInt(), (tileHeight / 1.6).toInt())
    }
    fun getHalfHeightRect(): Rect {
        // The rect is one cell wide and half the layout height tall.
        return Rect(0, 0, cellSize.toInt(), (height / 2))
    }

}
