/*
 * Gives a view a press effect: on touch down the target shrinks to 90% around its centre, and it
 * grows back when the finger leaves the original bounds, lifts or the gesture is cancelled. The
 * bounds captured on down are the state shared between events, and clearing them after a move-out
 * stops further move checks for that press.
 */
package app.binding

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

class PressScaleTouchListener(
    @JvmField val target: View
) : View.OnTouchListener {

    @JvmField
    var bounds: Rect? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {

            MotionEvent.ACTION_DOWN -> {
                // Snapshot of the target's position in its parent's coordinates, used by
                // ACTION_MOVE as the hit area.
                bounds = Rect(
                    target.left,
                    target.top,
                    target.right,
                    target.bottom
                )

                // Scales from 1 to 0.9 about the view's centre, because the pivots are 0.5
                // relative to itself; fillAfter keeps the shrunk size after the 70 ms animation
                // instead of snapping back.
                val animation = ScaleAnimation(
                    1f, 0.9f, 1f, 0.9f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    fillAfter = true
                    duration = 70L
                }

                target.startAnimation(animation)
                target.invalidate()
            }



            MotionEvent.ACTION_MOVE -> {
                bounds?.let {
                    // event.x and event.y are relative to the touched view, so adding target.left
                    // and target.top converts them into parent coordinates to match bounds; with
                    // left 100 and x 250 on a 200-wide view, 350 falls outside [100, 300) and
                    // triggers the restore.
                    val notInRange = !it.contains(
                        target.left + event.x.toInt(),
                        target.top + event.y.toInt()
                    )

                    if (notInRange) {
                        // Clearing bounds means the grow-back from a move runs at most once per
                        // press.
                        bounds = null
                        val animation = ScaleAnimation(
                            0.9f, 1f, 0.9f, 1f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                        ).apply {
                            fillAfter = true
                            duration = 70L
                        }

                        target.startAnimation(animation)
                        target.invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Animates the view that received the event, which may differ from target, and
                // runs even if a move already restored the size.
                val animation = ScaleAnimation(
                    0.9f, 1f, 0.9f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    fillAfter = true
                    duration = 70L
                }

                view?.startAnimation(animation)
                view?.invalidate()
            }
        }

        // Not consuming the event lets click listeners and the pressed state still run.
        return false
    }
}
