package app.ad

import app.media.Result
import org.json.JSONException
import org.json.JSONObject

/**
 * One piece of information the user must give before an ad: [name] is the key its value is
 * submitted under, [json] the rest of the script's description of the field.
 */
class RequiredInformation(val name: String, val json: JSONObject) {
    companion object {
        @JvmStatic
        fun parse(json: String): Result<RequiredInformation> = try {
            val item = JSONObject(json)
            Result.Success(RequiredInformation(item.getString("name"), item))
        } catch (e: JSONException) {
            Result.Failure("Exception parsing required information.", 1, e)
        }
    }
}
