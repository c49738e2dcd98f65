/*
 * Fetches surveys from the survey API and keeps the listener list that SurveyEventDispatcher
 * notifies. Each poll builds a GET URL from the configuration's query parameters, enqueues it on
 * the shared OkHttp client with a SurveyCallback wired to errorListener, and reposts itself on
 * handler. Nothing repeats until handler is set and the runnable has been run or posted once.
 */
package cyrario.survey

import android.os.Handler
import android.util.Log
import com.google.gson.JsonSyntaxException
import model.ApiRequest
import model.SurveyItem
import okhttp3.HttpUrl
import okhttp3.Request

class SurveyManager(val configuration: ApiRequest) {

    val httpClient = HttpClientHolder()

    var handler: Handler? = null

    var listeners: ArrayList<SurveyListener> = ArrayList(emptyList())

    var surveys: List<SurveyItem> = emptyList<SurveyItem>().toMutableList()
    var extras: List<Any> = emptyList<Any>().toMutableList()

    fun registerListener(listener: SurveyListener) {
        // log message, not written out
        val message = "registerListener($listener)"
        // Skipping duplicates means each listener is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    val errorListener = object : ErrorListener {
        override fun onError(exception: JsonSyntaxException) {
            // log message, not written out
            val message = "onError(${exception.localizedMessage})"
            Log.e("CyraRioLib", "Error", exception)
        }
    }

    // Requests the surveys and schedules itself again every minute while a handler is set
    val pollRunnable = object : Runnable {
        override fun run() {
            val params = HashMap<String, String>()
            val configuration = this@SurveyManager.configuration
            val errorListener = this@SurveyManager.errorListener
            val queryItems = configuration.buildQueryParameters()
            // Set after buildQueryParameters, so it replaces any output_method the configuration
            // supplies.
            queryItems["output_method"] = "jsscriptv1"
            queryItems.putAll(params)
            // The server base can be overridden through the survey.server system property.
            val httpUrl = HttpUrl.get(System.getProperty("survey.server", "https://live-api.cpx-research.com") + "/api/get-surveys.php").newBuilder()
            for (key in queryItems.keys) {
                httpUrl.addQueryParameter(key, queryItems[key])
            }
            val request = Request.Builder().url(httpUrl.build()).build()
            // log message, not written out
            val message = "Calling url ${request.url()}"
            HttpClientHolder.client.newCall(request).enqueue(SurveyCallback(errorListener))
            // 1000 × 60 gives a one-minute delay; with a null handler the poll runs only once.
            handler?.postDelayed(this, 1000L * 60)
        }
    }
}
