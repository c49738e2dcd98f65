/*
 * Each frame sets the drawable's alpha, 0 to 255, from an Int animator value and redraws the view;
 * non-Int values fail the cast.
 */
package slidetoact.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import com.ncorti.slidetoact.SlideToActView

class DrawableAlphaListener(
    private val drawable: Drawable,
    private val view: SlideToActView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        drawable.alpha = animation.animatedValue as Int
        view.invalidate()
    }
}
