package app.game.core

import android.view.View
import android.view.animation.Animation
import app.throttle.helper.ViewUtils

/**
 * Shows the view when the animation starts. When it ends, clears the animation, leaves the view
 * invisible and calls onEnd.
 */
class ViewAnimationListener(private val v: View, private val onEnd: () -> Unit) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            ViewUtils.showView(v)
        }

        override fun onAnimationEnd(animation: Animation?) {
            animation?.cancel()
            v.clearAnimation()
            ViewUtils.makeInvisible(v)
            onEnd()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
