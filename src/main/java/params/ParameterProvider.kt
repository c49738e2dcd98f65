package params

import org.json.JSONObject

/** A source of request parameters that the SDK's script asks for, as one JSON object. */
interface ParameterProvider {
    suspend fun getParameters(): JSONObject
}
