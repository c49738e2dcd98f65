package query

import app.media.JsonMerge
import org.json.JSONObject
import params.ParameterProvider

/** The query parameters of one request: every source's parameters merged, later sources winning. */
class UserInfoLoader(private vararg val sources: ParameterProvider) : ParameterProvider {
    suspend fun load(): JSONObject = getParameters()

    override suspend fun getParameters(): JSONObject =
        JSONObject().also { json -> sources.forEach { JsonMerge.merge(json, it.getParameters()) } }
}

/** Which kind of request the parameters go with, under "context". */
class QueryContext(private val name: String) : ParameterProvider {
    override suspend fun getParameters(): JSONObject = JSONObject().put("context", name)
}

/** Values the user gave, each under its own key. */
class ValueParameters(private val values: Map<String, String>) : ParameterProvider {
    override suspend fun getParameters(): JSONObject = JSONObject(values)
}
