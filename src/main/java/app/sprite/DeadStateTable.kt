package app.sprite

import com.velvera.bird.R

/**
 * The sheet table that AvatarSprite reads per avatar variant (1 or 2): the sheet drawable and the
 * SpriteAnimator arguments. The build that the first commit comes from had merged it into
 * unnamed.CrashReportConfig's companion.
 */
object DeadStateTable {
    @JvmStatic
    fun primaryValueFor(variant: Int): Int {
        if (variant == 1) {
            return 20
        }
        if (variant != 2) {
            throw NullPointerException()
        }
        return 20
    }

    @JvmStatic
    fun floatValueFor(variant: Int): Float {
        if (variant == 1) {
            return 4.0f
        }
        if (variant != 2) {
            throw NullPointerException()
        }
        return 4.0f
    }

    @JvmStatic
    fun drawableResFor(variant: Int): Int {
        if (variant == 1) {
            return R.drawable.avatar_grumpy_creeper_sheet
        }
        if (variant != 2) {
            throw NullPointerException()
        }
        return R.drawable.avatar_miss_toxybee_sheet
    }

    @JvmStatic
    fun doubleValueFor(variant: Int): Double {
        if (variant == 1) {
            return 40.0
        }
        if (variant != 2) {
            throw NullPointerException()
        }
        return 40.0
    }

    @JvmStatic
    fun secondaryValueFor(variant: Int): Int {
        if (variant == 1) {
            return 1
        }
        if (variant != 2) {
            throw NullPointerException()
        }
        return 1
    }
}
