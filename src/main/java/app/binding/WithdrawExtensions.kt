package app.binding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** A colour string such as "#572A93"; null, empty or malformed gives [fallback]. */
internal fun colorOf(value: Any?, fallback: Int = Color.TRANSPARENT): Int = when (value) {
    is Int -> value
    is String -> try { Color.parseColor(value.trim()) } catch (e: Exception) { fallback }
    else -> fallback
}

/** A message a user can read for a failed request. */
fun Throwable.userDescription(): String = when (this) {
    is UnknownHostException -> "No internet connection"
    is SocketTimeoutException -> "The connection timed out"
    is IOException -> message ?: "Network error"
    else -> message ?: javaClass.simpleName
}

/** A rounded background in [backgroundColor] with a 1 px border in [strokeColor]. */
fun View.setGradientBackground(
    backgroundColor: String?, strokeColor: String?,
    topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float
) {
    background = GradientDrawable().apply {
        setColor(colorOf(backgroundColor))
        setStroke(1, colorOf(strokeColor))
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }
}

/** A left-to-right gradient from [start] to [end] with the four corner radii. */
fun View.bg(start: String?, end: String?, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(colorOf(start), colorOf(end))).apply {
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }
}

/** Loads [url] with Glide; null or empty leaves the view as it is. */
fun ImageView.setImageUrl(url: String?) {
    if (url.isNullOrEmpty()) return
    try {
        Glide.with(context).load(url).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** loadImage for a value that may be missing. */
fun AppCompatImageView.loadImage(url: String?) {
    if (url != null) loadImage(url)
}
