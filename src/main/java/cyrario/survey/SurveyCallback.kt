/*
 * Handles the survey HTTP call: network failures are only printed, a non-success status throws,
 * and a present body is parsed with Gson into SurveyResponse, with syntax errors passed to the
 * ErrorListener.
 */
package cyrario.survey

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import model.SurveyResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class SurveyCallback constructor(val listener: ErrorListener) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response and its body even when the status check throws.
        response.use {
            if (!response.isSuccessful) {
                throw IOException("Unexpected code $response")
            }
            response.body()?.let {
                try {
                    val gson = Gson()
                    val result = gson.fromJson(it.string(), SurveyResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    // Only JSON syntax errors reach the listener; other exceptions propagate.
                    listener.onError(e)
                }
            }
        }
    }
}
