/*
 * Animation listener that, when the animation ends, cancels it, clears it from the view, hides the
 * view and then runs the optional callback; start and repeat do nothing.
 */
package app.game.core

import android.view.View
import android.view.animation.Animation
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.hideView

class ImageAnimationListener(private val view: View, private val onAnimationEnd: (() -> Unit)?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
        view.clearAnimation()
        view.hideView()
        onAnimationEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
