/*
 * Starts an animated vector icon once per shared BooleanRef: the first update seen while the flag
 * is false starts the drawable, redraws the view and sets the flag, so later updates do nothing.
 */
package slidetoact.animation

import android.animation.ValueAnimator
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.ncorti.slidetoact.SlideToActView
import kotlin.jvm.internal.Ref

class AnimatedIconStartListener(
    private val state: Ref.BooleanRef,
    drawable: Drawable,
    private val view: SlideToActView
) : ValueAnimator.AnimatorUpdateListener {

    private val drawable: Drawable = drawable

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        if (!state.element) {
            // Other drawable types are not started, only redrawn, but the flag is still set.
            when (drawable) {
                is AnimatedVectorDrawable ->
                    (drawable as AnimatedVectorDrawable).start()
                is AnimatedVectorDrawableCompat ->
                    (drawable as AnimatedVectorDrawableCompat).start()
            }
            view.invalidate()
            state.element = true
        }
    }
}
