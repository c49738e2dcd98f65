/*
 * Kotlin extension helpers for views, text and dialogs: trimming and per-character splitting of
 * text, HTML-to-Spanned conversion, visibility toggles, Glide image loading through the
 * LibController instance, guarded dialog display and a version-dependent package lookup. The
 * functions are independent of one another, and the only shared state is a private Gson instance
 * built with HTML escaping turned off.
 */
package app.binding

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.dialog.LibBaseDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder

const val defaultValue = 0
fun AppCompatEditText.trimmedText() = text.toString().trim()
/**
 * Splits the string into one-character strings, one per UTF-16 char, so a surrogate pair becomes
 * two entries; for example "ab" yields ["a", "b"] and an empty string yields an empty list.
 */
fun String.toCharList(): ArrayList<String> {
    val count = length
    val list = ArrayList<String>()
    for (i in 0 until count)
        list.add("${this[i]}")
    return list
}

/**
 * Parse a [String] into styled text for display.
 *
 * - Renders HTML via [Html.fromHtml].
 * - Returns an empty [Spanned] if input is `null`.
 **/
@Suppress("DEPRECATION")
inline fun String?.toSpanned(): Spanned {
    return when {
        this == null -> SpannableString("")
        else ->
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    }
}

@Suppress("PrivatePropertyName")
private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

@Suppress("NOTHING_TO_INLINE")
inline fun Any.getSimpleClassName(): String {
    return javaClass.simpleName
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun AppCompatImageView.loadImage(url: String) {

    // Glide is bound to the LibController instance rather than to this view's context, decodes at
    // a 512x512 override and uses resource 0 as the placeholder; any exception thrown while
    // building the request is printed and not rethrown.
    try {
        val controller = LibController.getInstance()
        Glide.with(controller)
            .load(url)
            .override(512,512)
            .placeholder(0)
            .into(this)

    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun LibBaseDialog.showDialogSafely(
    activity: FragmentActivity,
    tag: String
): DialogFragment? {

    // Returns null without showing anything once the activity is finishing or destroyed, because a
    // fragment transaction cannot be committed then.
    if (activity.isFinishing
        || activity.isDestroyed
    ) return null

    return try {

        val existing = activity
            .supportFragmentManager
            .findFragmentByTag(tag)

        // A fragment already registered under the same tag blocks a second copy, so repeated calls
        // return null; otherwise showNow commits synchronously and the dialog itself is returned,
        // and exceptions such as IllegalStateException after state save also give null.
        if (existing != null) {
            null
        } else {
            this.showNow(
                activity.supportFragmentManager,
                tag
            )
            this
        }

    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The PackageInfo result is discarded, so the only effect is the NameNotFoundException that
 * getPackageInfo throws when the package cannot be found; below API 28 the call also requests
 * activities.
 */
fun Context.requirePackageInfo(packageName: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // >= 33
        packageManager.getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(0)
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // >= 28
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, 0)
    } else {
        // < 28
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
    }
}
