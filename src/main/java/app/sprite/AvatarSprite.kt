/*
 * Shows the player's avatar as an animated sprite. On creation it decodes a shadow sheet.
 * loadAvatar then reads the chosen avatar id from PreferenceStore, decodes either its flying or
 * its dead sheet at sizes derived from the tile dimensions, and wraps that sheet in a
 * SpriteAnimator. The stop, restart and release methods act on that animator only when one exists.
 * rotateBitmap swaps the current bitmap for a tilted copy, and getBounds and updateCoordinates
 * derive the hit box and the position from the bitmap and the layout.
 */
package app.sprite

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.ui.geometry.RoundRect
import app.game.core.SpriteAnimator
import app.game.core.GameLayout
import app.game.core.ScreenSize
import app.locale.PreferenceStore
import app.throttle.helper.ViewUtils
import com.velvera.bird.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import unnamed.ModeResolver

class AvatarSprite(
    internal var dimension: GameLayout,
    private var resources: Resources,
    private var scope: CoroutineScope
) : Sprite() {
    /**
     * Set by loadAvatar to an animator over the freshly decoded sheet; the stop, restart and
     * release methods do nothing while it is null.
     */
    var animator: SpriteAnimator? = null
    /**
     * True only while loadAvatar decodes a sheet and builds its animator, and false again before
     * loadAvatar returns.
     */
    var isLoading: Boolean = false

    // Resolved through ModeResolver.ordinal: 0 uses the avatar's pointsA set, 1 its pointsB set
    var mode: Int = 1

    /**
     * 2 keeps the bitmap level in rotateBitmap, while 1 and 3 tilt it through rotationDegrees.
     */
    internal var rotation: Int = 2

    init {
        bitmapField = ViewUtils.decodeResourceFitting(
            resources,
            R.drawable.avatar_shadow,
            (dimension.tileHeight.toDouble() * 3.5).toInt(),
            dimension.tileWidth * 6
        )
        loadAvatar()
        // Runs after loadAvatar so that spriteHeight already holds tileHeight; with spriteHeight
        // still 0, the sprite would sit one tile lower.
        updateCoordinates()
    }

    fun releaseAnimator() {
        // Acts only on a running animator: it recycles the current frame, cancels the animator's
        // job and also calls cancelChildren on Dispatchers.IO.
        if (animator != null && animator!!.running!!) {
            animator!!.currentFrame?.recycle()
            animator!!.job?.cancel()
            animator!!.running = false
            Dispatchers.IO.cancelChildren()
        }
    }

    fun loadAvatar() {
        stopAnimator()
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance =
                PreferenceStore()
        }

        // The stored id defaults to 0, which no AvatarType has, so avatar is null and the variant
        // falls back to 0.
        val type = PreferenceStore.instance!!.preferences.getInt("avatar_type", 0)
        val avatar = AvatarType.entries.find { it.id == type }

        // If the resolved value is neither 0 nor 1, no branch runs, and the stopped animator and
        // the current bitmap stay as they were.
        when (ModeResolver.ordinal(mode)) {
            1 -> {
                isLoading = true
                val resMode2 = avatar?.pointsB ?: 0
                // Example: with tileHeight 100 and tileWidth 80, the dead sheet is fitted to 110
                // by 480.
                bitmapField = ViewUtils.decodeResourceFitting(
                    resources,
                    if (resMode2 != 0) {
                        DeadStateTable.drawableResFor(resMode2)
                    } else {
                        0
                    },
                    (dimension.tileHeight.toDouble() * 1.1).toInt(),
                    (dimension.tileWidth * 6)
                )
                spriteWidth = dimension.tileWidth
                spriteHeight = dimension.tileHeight

                // Built after bitmapField is set, so the bitmap passed here is the new sheet;
                // variant 0 yields 0 columns, 0 rows and delays of 30 and 30.0.
                animator = SpriteAnimator(
                    this,
                    bitmap,
                    columns = if (resMode2 != 0) {
                        DeadStateTable.floatValueFor(resMode2)
                    } else {
                        0f
                    },
                    if (resMode2 != 0) {
                        DeadStateTable.secondaryValueFor(resMode2)
                    } else {
                        0
                    },
                    frameDelay = if (resMode2 != 0) {
                        DeadStateTable.primaryValueFor(resMode2)
                    } else {
                        30
                    },
                    if (resMode2 != 0) {
                        DeadStateTable.doubleValueFor(resMode2)
                    } else {
                        30.0
                    },
                    scope = scope
                )
                isLoading = false
            }

            0 -> {
                isLoading = true
                val resMode1 = avatar?.pointsA ?: 0
                bitmapField = ViewUtils.decodeResourceFitting(
                    resources,
                    if (resMode1 != 0) {
                        flyingSheetFor(resMode1)
                    } else {
                        0
                    },
                    (dimension.tileHeight.toDouble() * 3.5).toInt(),
                    if (avatar?.name == "GrumpyCreeper") {
                        dimension.tileWidth * 6
                    } else {
                        (dimension.tileWidth.toDouble() * 6.5).toInt()
                    }
                )
                spriteWidth = dimension.tileWidth
                spriteHeight = dimension.tileHeight

                animator = SpriteAnimator(
                    this,
                    bitmap,
                    columns = if (resMode1 != 0) {
                        DeadStateTable.floatValueFor(resMode1)
                    } else {
                        0f
                    },
                    if (resMode1 != 0) {
                        FLYING_SHEET_ROWS
                    } else {
                        0
                    },
                    frameDelay = if (resMode1 != 0) {
                        DeadStateTable.primaryValueFor(resMode1)
                    } else {
                        30
                    },
                    if (resMode1 != 0) {
                        DeadStateTable.doubleValueFor(resMode1)
                    } else {
                        30.0
                    },
                    scope = scope
                )
                isLoading = false
            }
        }

    }

    /**
     * coordinates.width serves as x and coordinates.height as y; with x 100 and a 420-wide bitmap,
     * the box spans 200 to 520 horizontally.
     */
    fun getBounds(): RoundRect {
        return RoundRect(
            left = coordinates.width.toFloat() + (bitmap.width / 4.2).toFloat(),
            top = coordinates.height.toFloat() + resources.getDimension(R.dimen.avatar_state_motion_image_size_start),
            right = coordinates.width.toFloat() + bitmap.width,
            bottom = (coordinates.height + bitmap.height).toFloat(),
            radiusX = 120f,
            radiusY = 120f
        )
    }

    fun updateCoordinates() {
        // Example: a 1800 by 1000 layout with spriteHeight 100 puts the sprite at (100, 400).
        coordinatesField = ScreenSize(dimension.width / 18, (dimension.height / 2) - spriteHeight)
    }

    fun rotateBitmap(bitmap2: Bitmap?) {
        // State 2 scales by 1 by 1, so the copy is unchanged; other states rotate around (1, 1),
        // and createBitmap sizes the copy to the rotated bounds.
        when (rotation) {
            2 -> {
                val matrix = Matrix().apply {
                    preScale(1f, 1f)
                }
                bitmap2?.let {
                    bitmapField = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                }
            }
            else -> {
                val matrix = Matrix().apply {
                    postRotate(rotationDegrees(rotation), 1f, 1f)
                }
                bitmap2?.let {
                    if (!it.isRecycled && !bitmap.isRecycled && !it.isRecycled) {
                        bitmapField = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                    }
                }
            }
        }
    }

    fun restartAnimator() {
        if (animator != null ) {
            if (!animator!!.running!!) {
                animator!!.start2()
            }else {
                animator!!.stop()
                animator!!.start2()
            }
        }
    }

    fun stopAnimator() {
        if (animator != null && animator!!.running!!) {
            animator!!.stop()
        }
    }

    /**
     * The flying state's sheets: the dead state's table (CrashReportConfig) holds the columns and
     * timings they share; these sheets are decoded 3.5 tiles high, three rows of frames about as
     * high as the dead state's one row (1.1 tiles).
     */
    private fun flyingSheetFor(variant: Int): Int = when (variant) {
        // Any variant other than 1 or 2 throws NullPointerException; loadAvatar calls this only
        // for a nonzero pointsA.
        1 -> R.drawable.avatar_grumpy_creeper_fly
        2 -> R.drawable.avatar_miss_toxybee_fly
        else -> throw NullPointerException()
    }

    /** The tilt for a rotation state: 1 rising (nose up), 3 falling (nose down), else level. */
    private fun rotationDegrees(rotation: Int): Float = when (rotation) {
        1 -> -12f
        3 -> 12f
        else -> 0f
    }

    private companion object {
        const val FLYING_SHEET_ROWS = 3
    }
}
