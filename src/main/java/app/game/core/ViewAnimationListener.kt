/*
 * Animation listener that shows the view when the animation starts. At its end it cancels and
 * clears the animation, makes the view invisible and calls the required onEnd callback; repeats do
 * nothing.
 */
package app.game.core

import android.view.View
import android.view.animation.Animation
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.makeInvisible
import app.throttle.helper.ViewUtils.showView

class ViewAnimationListener(private val v: View, private val onEnd: () -> Unit) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            v.showView()
        }

        override fun onAnimationEnd(animation: Animation?) {
            animation?.cancel()
            v.clearAnimation()
            v.makeInvisible()
            onEnd()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
