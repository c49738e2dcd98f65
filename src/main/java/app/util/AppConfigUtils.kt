/*
 * Reads and applies the app language through the shared PrefsStore under app_language, and
 * validates URL strings from a JSONObject, falling back to a caller-supplied default when a value
 * is missing, empty or malformed.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import analytics.ClientErrorController
import app.media.optStringOrNull
import com.draratix.android.sdk.utility.DraraTixLog
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.URISyntaxException
import java.net.URL
import java.util.Locale

object AppConfigUtils {

    /**
     * Creates the shared PrefsStore from this context if none exists, and yields en when the key
     * is unset.
     */
    fun getLanguage(context: Context): String {
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore(context)
        }
        return (PrefsStore.instance)!!.prefs.getString("app_language", "en") ?: "en"
    }

    @Suppress("DEPRECATION")
    fun applyLocale(context: Context, language: String?): Context {
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore(context)
        }

        (PrefsStore.instance)!!.putString("app_language", language)

        val locale = Locale(language!!)
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)

        return context.createConfigurationContext(configuration)
    }

    fun getUrlOrDefault(
        json: JSONObject,
        key: String,
        defaultUrl: String,
        clientErrorController: ClientErrorController
    ): String {
        // get throws JSONException for an absent key, which returns the default without logging or
        // reporting.
        try {
            json.get(key)
        } catch (e: JSONException) {
            return defaultUrl
        }

        val urlString = json.optStringOrNull(key)

        if (urlString.isNullOrEmpty()) {
            DraraTixLog.d("URL for $key is null or empty")
            return defaultUrl
        }

        // Fall back to the default URL when the configured value is not a valid URL
        val url = try {
            // Malformed strings raise MalformedURLException, an IOException subclass.
            URL(urlString)
        } catch (e: IOException) {
            val message = "URL for $key is invalid"
            DraraTixLog.e(message)
            clientErrorController.reportError(8, message, 3)
            return defaultUrl
        }

        try {
            url.toURI()
        } catch (e: URISyntaxException) {
            val message = "URL for $key contains invalid characters"
            DraraTixLog.e(message)
            clientErrorController.reportError(8, message, 3)
            return defaultUrl
        }

        return urlString
    }
}
