/*
 * Animation listener that hides the view when the animation starts. When it ends, it cancels and
 * clears the animation, shows the view, then runs the optional callback; repeats are ignored.
 */
package app.game.core

import android.view.View
import android.view.animation.Animation
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.showView

class LayoutFadeInListener(private val view: View, private val onAnimationEnd: (() -> Unit)?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        view.hideView()
    }

    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
        view.clearAnimation()
        view.showView()
        onAnimationEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
