/*
 * On the first update while G is false, sets G and copies B into D; later updates do nothing while
 * G stays true.
 */
package slidetoact.animation

import android.animation.ValueAnimator
import com.ncorti.slidetoact.SlideToActView

class ThumbStateListener(
    private val view: SlideToActView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!view.G) {
            view.G = true
            view.D = view.B
        }
    }
}
