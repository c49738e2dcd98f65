package links

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a link in whatever app handles it (the browser, or the store for a store link). */
object LinkOpener {
    @JvmStatic
    fun open(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
        }
    }
}
