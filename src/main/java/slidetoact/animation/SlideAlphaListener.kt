/*
 * Each frame stores the animator's Int value in view.i, then invalidates the outline and redraws
 * so both reflect it.
 */
package slidetoact.animation

import android.animation.ValueAnimator
import com.ncorti.slidetoact.SlideToActView

class SlideAlphaListener(
    private val view: SlideToActView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.i = animation.animatedValue as Int
        view.invalidateOutline()
        view.invalidate()
    }
}
