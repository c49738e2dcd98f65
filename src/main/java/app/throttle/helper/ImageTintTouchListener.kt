/*
 * Darkens an ImageView's drawable while it is pressed and removes the tint when the finger leaves
 * the view's original bounds or the gesture ends.
 */
package app.throttle.helper

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

class ImageTintTouchListener(private val imageView: ImageView) :
    View.OnTouchListener {

    /**
     * These are the view's bounds in parent coordinates, captured on ACTION_DOWN.
     */
    private var bounding: Rect? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                bounding = Rect(imageView.left, imageView.top, imageView.right, imageView.bottom)
                if (imageView.drawable != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // ORing 68 shl 24 into a zero colour gives black with alpha 68 of 255.
                        // SRC_ATOP applies it only over the drawable's opaque pixels.
                        imageView.drawable.colorFilter = BlendModeColorFilter(
                            Color.TRANSPARENT or (68 shl 24),
                            BlendMode.SRC_ATOP
                        )
                    } else {
                        imageView.drawable.setColorFilter(
                            Color.TRANSPARENT or (68 shl 24),
                            PorterDuff.Mode.SRC_ATOP
                        );
                    }
                    imageView.invalidate()
                }
            }

            // Adding left and top converts the touch point from view-local to parent coordinates,
            // so it can be compared with bounding.
            MotionEvent.ACTION_MOVE -> if (!bounding!!.contains(
                    imageView.left + event.x.toInt(),
                    imageView.top + event.y.toInt()
                )
            ) {
                // Moving back inside the bounds does not reapply the tint.
                if (imageView.drawable != null) {
                    imageView.drawable.clearColorFilter()
                    imageView.invalidate()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (imageView.drawable != null) {
                imageView.drawable.clearColorFilter()
                imageView.invalidate()
            }
        }
        // Returning false leaves the event unconsumed, so click handling on the view still runs.
        return false
    }


}
