package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the survey server that the CPX copy's poller (cyrario.survey.SurveyManager) asks,
 * which can't be had here: GET /api/get-surveys.php on this machine, answering from what it is
 * sent. A request that names an app (app_id), a user (ext_user_id) and a secure_hash gets
 * status "success" and the surveys listed for that user in [surveys]; one that lacks any of them
 * gets status "error". The setting "survey.server" points the poller here.
 */
class SurveyServer(
    /** Surveys open to each user id, as the answer lists them. */
    val surveys: MutableMap<String, MutableList<JsonObject>> = HashMap()
) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Query parameters of each request, as received. */
    val received = ArrayList<Map<String, String>>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/api/get-surveys.php") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): SurveyServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val answer = JsonObject()
        synchronized(this) {
            received.add(query)
            val user = query["ext_user_id"]
            if (query["app_id"].isNullOrEmpty() || user.isNullOrEmpty() || query["secure_hash"].isNullOrEmpty()) {
                answer.addProperty("status", "error")
            } else {
                val list = JsonArray().apply { surveys[user].orEmpty().forEach { add(it) } }
                answer.addProperty("status", "success")
                answer.addProperty("count_available_surveys", list.size())
                answer.add("surveys", list)
            }
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
