package app.withdraw

import com.google.gson.Gson
import com.velvera.withdrawfunds.model.LibBaseModel
import retrofit2.Response

/**
 * The outcome of one withdraw-server call: the parsed envelope, whose code tells whether the
 * server accepted it, or a message when nothing parseable came back.
 */
interface ResponseCallback<in T> {
    fun onSuccess(response: LibBaseModel?)
    fun onError(message: String)
}

/**
 * Passes the body of a successful response on, or the envelope the server sent with an error
 * status (its statusCode and statusText), or a message made from the HTTP status.
 */
fun <T : LibBaseModel?> Response<T>.handleResponse(callback: ResponseCallback<T>) {
    val body = body()
    if (isSuccessful && body != null) {
        callback.onSuccess(body)
        return
    }
    val error = try {
        Gson().fromJson(errorBody()?.string(), LibBaseModel::class.java)
    } catch (e: Exception) {
        null
    }
    if (error != null && error.message.isNotEmpty()) callback.onSuccess(error.also { if (it.code == 0) it.code = code() })
    else callback.onError(message().ifEmpty { "Request failed (${code()})" })
}
