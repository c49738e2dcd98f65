/*
 * Shrinks a view to 90% about its centre while it is pressed and scales it back when the finger
 * leaves its starting bounds or the gesture ends. Every step uses a 70 ms ScaleAnimation. This
 * animates only how the view is drawn; its layout bounds do not change.
 */
package app.throttle.helper

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

class ScaleTouchListener(private val view: View) : View.OnTouchListener {

    /**
     * Holds the bounds captured on ACTION_DOWN. It is set to null once the finger has left, so the
     * scale-back on move runs at most once per press.
     */
    private var bounding: Rect? = null

    override fun onTouch(topView: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                bounding = Rect(view.left, view.top, view.right, view.bottom);
                val animation = ScaleAnimation(
                    1f,
                    0.9f,
                    1f,
                    0.9f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                // fillAfter keeps the view drawn at 0.9 after the 70 ms animation instead of
                // snapping back to full size.
                animation.fillAfter = true
                animation.duration = 70
                view.startAnimation(animation)
                view.invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                // The null check also guards moves that arrive before any ACTION_DOWN.
                if (bounding != null && !bounding!!.contains(
                        view.left + motionEvent.x.toInt(),
                        view.top + motionEvent.y.toInt()
                    )
                ) {
                    val animation = ScaleAnimation(
                        0.9f,
                        1f,
                        0.9f,
                        1f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    animation.fillAfter = true
                    animation.duration = 70
                    view.startAnimation(animation)
                    view.invalidate()
                    bounding = null
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val animation = ScaleAnimation(
                    0.9f,
                    1f,
                    0.9f,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                // Without fillAfter, the view returns to its normal drawing once this release
                // animation finishes.
                animation.fillAfter = false
                animation.duration = 70
                topView.startAnimation(animation)
                topView.invalidate()
            }
        }
        // Returning false leaves the event unconsumed, so clicks still reach the view.
        return false
    }
}
