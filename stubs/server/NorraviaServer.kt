package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the Norravia offerwall's API (norravia.api.ApiService), which can't be had here:
 * GET /api/campaigns on this machine, answering from what it is sent. A request that names an app
 * (appid) and a user (userid) gets the campaigns in [campaigns]; one that lacks either is refused
 * (400). The setting "norravia.server" points the API here.
 */
class NorraviaServer(val campaigns: MutableList<JsonObject> = ArrayList()) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Query parameters of each request, as received. */
    val received = ArrayList<Map<String, String>>()

    /** The API's base URL, as the setting takes it. */
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/api/"

    init {
        http.createContext("/api/campaigns") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): NorraviaServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val bytes = synchronized(this) {
            received.add(query)
            JsonArray().apply { campaigns.forEach { add(it) } }.toString().toByteArray()
        }
        if (query["appid"].isNullOrEmpty() || query["userid"].isNullOrEmpty()) return exchange.sendResponseHeaders(400, -1)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
