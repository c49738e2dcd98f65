/*
 * Receives Gson syntax errors raised while parsing survey responses.
 */
package cyrario.survey

import com.google.gson.JsonSyntaxException

interface ErrorListener {
    fun onError(exception: JsonSyntaxException)
}
