/*
 * Runs HTTP calls with OkHttp inside withContext(Dispatchers.IO), so callers suspend instead of
 * blocking. fetch streams a GET's body to a handler, and request sends a text body with any method
 * and per-call timeouts. A thrown exception becomes a Failure with code 0 and the exception's
 * text, while a 4xx or 5xx answer is a Success whose isSuccessful is false.
 */
package network

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/** The SDK's HTTP client (OkHttp, on the IO dispatcher). A request that throws is a Failure. */
class NetworkController(private val context: Context) {
    /**
     * newBuilder below derives per-request clients from this one, so they share its connection
     * pool.
     */
    private val client = OkHttpClient()

    /** GET [url] and hand the body stream to [handle]; its result is the response's value. */
    suspend fun <T> fetch(url: String, handle: suspend (InputStream) -> T): HttpResponse<T> = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()!!
                val length = body.contentLength()
                // The body text stays empty here; the value is whatever the handler makes of the
                // stream, which is closed once it returns. contentLength is -1 when the server
                // gave no length.
                HttpResponse.Success(response.code(), "", body.byteStream().use { handle(it) }, length)
            }
        } catch (e: CancellationException) {
            // Rethrowing lets cancelling the caller cancel this call instead of turning it into a
            // Failure.
            throw e
        } catch (e: Exception) {
            HttpResponse.Failure(0, e.toString())
        }
    }

    /** A request with a JSON body (or none); the answer's body is read as text. */
    suspend fun request(
        url: String,
        body: String? = null,
        method: String = "GET",
        requestConfig: RequestConfig = RequestConfig()
    ): HttpResponse<String> = withContext(Dispatchers.IO) {
        try {
            val timed = client.newBuilder()
                .connectTimeout(requestConfig.connectionTimeout.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(requestConfig.readTimeout.toLong(), TimeUnit.MILLISECONDS)
                .build()
            // With no body, the RequestBody is null. A body sent with GET makes OkHttp throw,
            // which comes back as a Failure.
            val requestBody = body?.let { RequestBody.create(MediaType.parse("application/json; charset=utf-8"), it) }
            val request = Request.Builder().url(url).method(method, requestBody).build()
            timed.newCall(request).execute().use { response ->
                val text = response.body()?.string() ?: ""
                // The length counts UTF-16 chars, not bytes: "é" is 2 bytes in UTF-8 but gives 1.
                HttpResponse.Success(response.code(), text, text, text.length.toLong())
            }
        } catch (e: Exception) {
            HttpResponse.Failure(0, e.toString())
        }
    }

    suspend fun performHttpPostRequest(url: String, body: String): HttpResponse<String> = request(url, body, "POST")

    suspend fun performHttpPatchRequest(url: String, body: String): HttpResponse<String> = request(url, body, "PATCH")

    suspend fun sendRequest(url: String): HttpResponse<String> = request(url)
}
