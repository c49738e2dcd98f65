/*
 * Forwards an animator's start and end events to the listeners held by the view; repeat and cancel
 * do nothing.
 */
package slidetoact.animation

import android.animation.Animator
import com.ncorti.slidetoact.SlideToActView

class AnimationEventListener(private val view: SlideToActView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {}

    /**
     * b() runs before a(view); Android also calls this after a cancel.
     */
    override fun onAnimationEnd(animation: Animator?) {
        view.onSlideToActAnimationEventListener?.b()
        view.onSlideCompleteListener?.a(view)
    }

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationStart(animation: Animator?) {
        view.onSlideToActAnimationEventListener?.a()
    }
}
