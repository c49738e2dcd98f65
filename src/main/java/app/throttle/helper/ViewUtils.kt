/*
 * View helpers for visibility, margins, window-inset padding, haptics and sticky-header display,
 * plus bitmap decoding. The two decode functions first read only the image bounds and pass them to
 * calculateInSampleSize to pick a power-of-two reduction. They then decode the image and resize
 * it. One inset helper installs a listener that recomputes padding from values captured once, and
 * the other applies padding for a single WindowInsets the caller already holds.
 */
package app.throttle.helper

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowInsets
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.Constants
import com.velvera.bird.controller.Controller
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.GsonBuilder

object ViewUtils {
    const val ZERO = 0

    init {
        GsonBuilder()
            .disableHtmlEscaping()
            .create()
    }

    fun View.hideView() {
        visibility = View.GONE
    }

    fun View.showView() {
        visibility = View.VISIBLE
    }

    /**
     * INVISIBLE hides the view but keeps its layout space, unlike hideView.
     */
    fun View.makeInvisible() {
        visibility = View.INVISIBLE
    }

    /* A side passed as 0 keeps its current margin */
    fun View.setViewMargins(
        top: Int = 0,
        bottom: Int = 0,
        start: Int = 0,
        end: Int = 0
    ) {
        var l = start
        var t = top
        var r = end
        var b = bottom

        // The cast throws when layoutParams is null or of another type, so the view must already
        // have margin-capable params.
        val margin = this.layoutParams as ViewGroup.MarginLayoutParams
        // An explicit zero can't clear a margin; top = 0 with an existing 24 keeps 24.
        if (l == 0) l =
            this.layoutParams?.let { if (it is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(it) else 0 }
                ?: 0
        if (t == 0) t = this.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) it.topMargin else 0
        } ?: 0
        if (r == 0) r =
            this.layoutParams?.let { if (it is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(it) else 0 }
                ?: 0
        if (b == 0) b = this.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) it.bottomMargin else 0
        } ?: 0
        margin.setMargins(l, t, r, b)
        // Reassigning layoutParams makes the view request a new layout so the margins apply.
        this.layoutParams = margin
    }

    /**
     * The sample size is computed against a fixed 720 by 360 target, not against newWidth and
     * newHeight. The decoded bitmap is then stretched to exactly newWidth by newHeight, regardless
     * of aspect ratio.
     */
    fun decodeScaledResource(res: Resources, resId: Int, newWidth: Int, newHeight: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        val ops = BitmapFactory.Options()
        ops.inTempStorage = ByteArray(1024 * 16)
        ops.inJustDecodeBounds = true
        ops.inPurgeable = true
        // This bounds-only decode returns no bitmap but fills ops.outWidth and ops.outHeight.
        BitmapFactory.decodeResource(res, resId, ops)
        options.inSampleSize = calculateInSampleSize(ops, 720, 360)
        options.inJustDecodeBounds = false
        val bmp = BitmapFactory.decodeResource(res, resId, options)
        val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true)
        // createScaledBitmap can return the source itself when the sizes already match, so the
        // source is recycled only when a new bitmap was made.
        if (scaledBitmap != bmp) {
            bmp.recycle()
        }
        return scaledBitmap
    }

    fun decodeResourceFitting(
        resources: Resources,
        resource: Int,
        reqHeight: Int,
        reqWidth: Int
    ): Bitmap {
        val ops = BitmapFactory.Options()
        ops.inTempStorage = ByteArray(1024 * 16)
        ops.inJustDecodeBounds = true
        ops.inPurgeable = true
        BitmapFactory.decodeResource(resources, resource, ops)
        ops.inJustDecodeBounds = true
        // Arguments go in width, height order to match calculateInSampleSize, even though this
        // function's own parameters list height first.
        ops.inSampleSize = calculateInSampleSize(ops, reqWidth, reqHeight)
        ops.inJustDecodeBounds = false
        val bmp = BitmapFactory.decodeResource(resources, resource, ops)
        val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(bmp, reqWidth, reqHeight, true)
        if (scaledBitmap != bmp) {
            bmp.recycle()
        }
        return scaledBitmap
    }

    /**
     * A 4000 by 3000 image with a 720 by 360 request has halves of 2000 and 1500. The loop goes
     * from 1 to 2 to 4 and stops when 2000 / 4 = 500 falls below 720. It returns 4, and the decode
     * is about 1000 by 750; an image already within the request returns 1.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = (height / 2).toDouble()
            val halfWidth = (width / 2).toDouble()

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Copies the region that starts at the rectangle's left edge and row 0, using the rectangle's
     * width and height, flipped left to right with filtering. A null rectangle throws, and so does
     * a region reaching past the bitmap.
     */
    fun mirrorCropBitmap(bitmap: Bitmap, cropRectangle: Rect?): Bitmap {
        val matrix = Matrix()
        matrix.setScale(-1f, 1f)
        return Bitmap.createBitmap(
            bitmap, // Source
            cropRectangle!!.left, // x
            0, // y
            cropRectangle.width(), // Width
            cropRectangle.height(), // Height
            matrix, // Matrix
            true
        ) // Filter
    }

    fun getTrimmedText(tiet: TextInputEditText): String {
        return tiet.text.toString().trim()
    }

    /**
     * Checks only the first of this app's tasks, comparing its top activity's class name with
     * activity.name while ignoring case. No tasks, or no top activity, gives false.
     */
    fun <T> isTopActivity(activity: Class<T>): Boolean {
        val activityManager =
            Controller.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.appTasks
        return if (!tasks.isEmpty()) {
            tasks[0].taskInfo.topActivity?.className?.let {
                it.equals(
                    activity.name,
                    ignoreCase = true
                )
            } ?: false
        } else false
    }

    /**
     * Paddings are captured once here, so each inset dispatch works from that baseline instead of
     * adding to the last result. For example, a bottom padding of 16 with a gesture inset of 48
     * becomes 64 every time.
     */
    fun setInsetsPaddingListener(
        root: ViewGroup,
        applyBottomInset: Boolean,
        applyTopInset: Boolean
    ) {
        val initialMarginTop =
            (root.layoutParams as? MarginLayoutParams)?.topMargin ?: Constants.ZERO
        val initialMarginBottom =
            (root.layoutParams as? MarginLayoutParams)?.bottomMargin ?: Constants.ZERO
        val initialMarginLeft =
            (root.layoutParams as? MarginLayoutParams)?.leftMargin ?: Constants.ZERO
        val initialMarginRight =
            (root.layoutParams as? MarginLayoutParams)?.rightMargin ?: Constants.ZERO

        val initialTopPadding = root.paddingTop
        val initialBottomPadding = root.paddingBottom
        val initialLeftPadding = root.paddingLeft
        val initialRightPadding = root.paddingRight
        root.setOnApplyWindowInsetsListener { _, insets ->
            val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
            val systemGestures = insets.getInsets(WindowInsets.Type.systemGestures())
            val keyboardOutsidePadding = systemGestures

            // The bottom inset comes from the system-gesture area and the top one from the system
            // bars. Left and right padding are always reset to their starting values.
            val paddingBottomValue =
                if (applyBottomInset) (initialBottomPadding + keyboardOutsidePadding.bottom) else initialBottomPadding
            val paddingTopValue = if (applyTopInset) initialTopPadding + systemBars.top
            else initialTopPadding
            root.updatePadding(
                top = paddingTopValue,
                bottom = paddingBottomValue,
                left = initialLeftPadding,
                right = initialRightPadding
            )
            insets
        }
    }

    fun View.performHapticTap() {
        // Enabled first because performHapticFeedback skips views whose haptic feedback is
        // disabled.
        isHapticFeedbackEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
        } else {
            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
        }
    }

    /*
     * Gravity.TOP pads only the start side, Gravity.BOTTOM only the end side,
     * any other value pads both.
     */
    fun applyWindowInsetPadding(
        applyOnSides: Int,
        initialLeftPadding: Int,
        initialRightPadding: Int,
        view: View,
        windowInsets: WindowInsets
    ) {
        val systemBars = windowInsets.getInsets(WindowInsets.Type.systemBars())
        // Side padding uses the union of IME and system-gesture insets, and top and bottom padding
        // stay as they are.
        val systemGestures =
            windowInsets.getInsets(WindowInsets.Type.ime() or WindowInsets.Type.systemGestures())
        // With initialLeftPadding 8 and a left gesture inset of 30, the start padding becomes 38.
        if (applyOnSides != Gravity.BOTTOM) {
            view.setPaddingRelative(
                initialLeftPadding + systemGestures.left,
                view.paddingTop,
                view.paddingEnd,
                view.paddingBottom
            )
        }
        // This call reads paddingStart back, so the start padding set above is kept.
        if (applyOnSides != Gravity.TOP) {
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop,
                initialRightPadding + systemGestures.right,
                view.paddingBottom
            )
        }
    }

    /**
     * position is shifted back by 4 to find the tracked item, and the header shows while that item
     * is off screen. While the item is visible, scrolling down hides the header, and scrolling up
     * shows it only when the first visible item is 0. For example, position 10 gives item 6: with
     * 7..12 visible the header shows, and with 3..8 visible and dy -5 it hides.
     */
    fun updateStickyHeaderVisibility(
        position: Int,
        recyclerView: RecyclerView,
        stickyView: View,
        dy: Int
    ) {
        val itemPosition = position - 4
        // The cast throws unless the layout manager is a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (itemPosition in firstVisibleItemPosition..lastVisibleItemPosition) {
            // A dy of zero is treated as scrolling up.
            if (dy > 0) {//scroll down
                if (itemPosition == firstVisibleItemPosition - 1) {
                    stickyView.showView()
                } else {
                    stickyView.hideView()
                }
            } else {//scroll up
                if (firstVisibleItemPosition == 0) {
                    stickyView.showView()
                } else {
                    stickyView.hideView()
                }
            }

        } else {
            stickyView.showView()
        }
    }
}
