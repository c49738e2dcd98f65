/*
 * Data-binding adapters that let layout XML attributes drive image loading, touch effects and
 * number formatting on views. Each public method is static and registered with @BindingAdapter, so
 * the binding code calls it whenever a bound attribute changes. requireAll = false lets an adapter
 * run when only some of its attributes are set. Images load through Glide using the application
 * context. The two number adapters turn a string or a double straight into display text.
 */
package app.throttle.helper

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.velvera.bird.R
import java.io.File
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

object BindingAdapters {
    /**
     * The literal model "dummy_amazon" comes from a bundled drawable without using Glide. Any
     * other String or File goes through Glide, and the placeholder is reused while loading, on
     * error and for a null model.
     */
    private fun loadImage(placeholder: Drawable?, imageView: ImageView, url: Any) {
        if (url == "dummy_amazon") {
            imageView.setImageResource(R.drawable.dummy_amazon)
        } else {
            val options = RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)

            // GIFs are decoded as a still image instead of animating.
            options.set(GifOptions.DISABLE_ANIMATION, true)
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            Glide.with(imageView.context.applicationContext)
                .asDrawable()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(imageView)
        }
    }
    /**
     * Any of these attributes triggers this adapter. The new touch listener replaces whatever
     * listener the view already had.
     */
    @BindingAdapter(
        value = ["android:setBounceSelector", "android:showShadow", "android:justElevate", "android:needRounded"],
        requireAll = false
    )
    @JvmStatic
    fun applyBounceTouchEffect(view: View) {
        arrayOf(view).forEach { v ->
            v.setOnTouchListener(ScaleTouchListener(v))
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["android:imageUrl", "android:placeHolder"],
        requireAll = false
    )
    /**
     * Strings and files load as images, and an Int is applied as a Glide placeholder resource.
     * Null shows the given placeholder at once, and any other type leaves the view unchanged.
     */
    fun loadImageOrPlaceholder(placeholder: Drawable?, imageView: ImageView, url: Any?) {
        when (url) {
            null -> imageView.setImageDrawable(placeholder)
            is String -> loadImage(placeholder, imageView, url)
            is File -> loadImage(placeholder, imageView, url)
            is Int -> {
                Glide.with(imageView.context.applicationContext)
                    .load("")
                    .apply(RequestOptions().placeholder(url))
                    .into(imageView)
            }
        }
    }

    @BindingAdapter(
        value = ["android:setNumberPattern"],
        requireAll = false
    )
    @JvmStatic
    fun formatNumberPattern(textView: TextView, number: String?) {
        // Null, or the literal text "null", leaves the view's current text untouched.
        if (number != null && number != "null") {
            // Drops everything after the first dot, so "1234567.89" becomes "1234567".
            var text = number.split(".")[0]
            val sb = StringBuilder(text).reverse()
            text = sb.toString()
            sb.delete(0, sb.length)
            sb.append(text)
            // Group the digits by three, counting from the end of the integer part
            for (length in sb.length downTo 1) {
                // Inserting from the highest index down keeps the lower indexes stable. For
                // example, the reversed "7654321" becomes "765  432  1", which reverses to "1  234
                // 567".
                if (length % 3 == 0) {
                    sb.insert(length, "  ")
                } else {
                    sb.insert(length, "")
                }
            }
            // Trim removes the separator added when the digit count is a multiple of three, since
            // "123456" gives "  123  456" before trimming.
            textView.text = sb.reverse().toString().trim()
        }
    }

    @BindingAdapter(
        value = ["android:setNumericAdverb", "android:setNumericAdverbPrefix", "android:setNumericAdverbPostfix", "android:setDecimalScale"],
        requireAll = false
    )
    @JvmStatic
    fun formatNumericAdverb(textView: TextView, number: Double, prefix: String?, postfix: String?) {
        val _ExponentChars = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')

        /* The amount of digits we're going to group by */
        val decimalPlaces = 3

        var textNumber = ""

        /* The order of magnitude of the number */
        val length = floor(log10(number)).toInt()
        /* The number of digit groups to divide away */
        val count = length / decimalPlaces
        // For 12345.0, length is 4 and count is 1, giving "12.3k" with a postfix and "12,345"
        // without one. For 5.0, length is 0, so it falls to the else branch and shows "5".
        if (length > 0) {
            // From 1e21 up, count reaches 7, which is past the suffix table, so these values fall
            // back to grouped digits.
            if (length >= decimalPlaces && count < _ExponentChars.size && !postfix.isNullOrEmpty()) {
                val df = DecimalFormat("##.#")
                val value = number.toLong()
                val dividedValue = value / 10.0.pow((count * decimalPlaces).toDouble())
                val hh = df.format(dividedValue)

                textNumber = hh + _ExponentChars[count]
            } else {
                val df = DecimalFormat("#,##0")
                val value = number.toLong()

                textNumber = df.format(value)
            }
        } else {
            // Zero gives log10 of negative infinity and a negative number gives NaN. Both fail
            // this check and print "0", or "0.00" when postfix is "#.##".
            if (number > 0) {
                val df = DecimalFormat("#.##")
                val value = number
                val hh = df.format(value)
                textNumber = hh
            } else {
                if (!postfix.isNullOrEmpty() && postfix == "#.##") {
                    textNumber = "0.00"
                } else {
                    textNumber = "0"
                }
            }
        }

        val allText = "${if(prefix.isNullOrEmpty()) "" else "$prefix "}$textNumber"
        textView.text = allText
    }

    @BindingAdapter(
        value = ["android:setValue"],
        requireAll = false
    )
    @JvmStatic
    fun setValueText(view: TextView, value: String?) {
        if(value!=null){
            view.text = value
        } else{
            view.text = ""
        }
    }
}
