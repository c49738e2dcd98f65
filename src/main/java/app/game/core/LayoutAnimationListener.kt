/*
 * Animation listener that shows the view as the animation starts and, when it ends, cancels and
 * clears the animation, makes the view invisible and then runs the optional callback; repeats are
 * ignored.
 */
package app.game.core

import android.view.View
import android.view.animation.Animation
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.makeInvisible
import app.throttle.helper.ViewUtils.showView

class LayoutAnimationListener(private val view: View, private val onAnimationEnd: (() -> Unit)?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        view.showView()
    }

    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
        view.clearAnimation()
        view.makeInvisible()
        onAnimationEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
