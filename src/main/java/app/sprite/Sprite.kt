/*
 * Base for drawable game objects: subclasses fill bitmapField and coordinatesField, and the bitmap
 * and coordinates getters throw UninitializedPropertyAccessException until they do. The nested
 * enums hold the avatars and obstacle drawables that AvatarSprite and BackgroundLoader choose
 * from.
 */
package app.sprite

import android.graphics.Bitmap
import app.game.core.ScreenSize
import com.velvera.bird.R

open class Sprite {
    enum class AvatarType(@JvmField val id: Int, @JvmField val displayName: String, @JvmField val iconRes: Int, val pointsA: Int, val pointsB: Int) {
        GrumpyCreeper(1, "Grumpy Creeper", R.drawable.avatar_grumpyd, 1, 1),
        MissToxyBee(2, "Miss ToxyBee", R.drawable.avatar_bzzzl, 2, 2),
    }

    enum class ObjectSpeedLevel(val speed: Int, val drawableRes: Int){
        ObjectTall(1300, R.drawable.object_star),
        ObjectTall2(1000, R.drawable.object_big_wave),
        ObjectShot1(800, R.drawable.object_center),
    }

    protected open var bitmapField: Bitmap? = null

    protected var coordinatesField: ScreenSize? = null

    var spriteWidth = 0

    var spriteHeight = 0

    /**
     * Both properties are var: the ranges start as 0..0, and BackgroundLoader rewrites them from
     * the layout height before matching.
     */
    enum class ObjectType(var drawableRes: Int, var sizeRange: IntRange) {
        ObjectTall2(R.drawable.object_shapes, IntRange(0, 0)),
        ObjectTall3(R.drawable.object_lines, IntRange(0, 0)),
        ObjectShot1(R.drawable.object_poly_04, IntRange(0, 0)),
        ObjectShot2(R.drawable.object_poly_05, IntRange(0, 0))
    }

    /**
     * Open so ScrollingBackground can supply its own non-null bitmap.
     */
    open val bitmap: Bitmap
        get() = bitmapField
            ?: throw UninitializedPropertyAccessException("lateinit property bitmap has not been initialized")

    val coordinates: ScreenSize
        get() = coordinatesField
            ?: throw UninitializedPropertyAccessException("lateinit property coordinates has not been initialized")
}
