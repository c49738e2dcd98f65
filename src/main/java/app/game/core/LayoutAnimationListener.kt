package app.game.core

import android.view.View
import android.view.animation.Animation
import app.throttle.helper.ViewUtils

/**
 * Shows the view at start. At end, clears the animation, makes the view invisible and runs the
 * optional callback.
 */
class LayoutAnimationListener(private val view: View, private val onAnimationEnd: (() -> Unit)?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        ViewUtils.showView(view)
    }

    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
        view.clearAnimation()
        ViewUtils.makeInvisible(view)
        onAnimationEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
