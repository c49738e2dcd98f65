package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Stand-in for the ayeT offerwall server that the SDK copy (unnamed.AyetSdk, app.game.view.HttpClient)
 * asks, which can't be had here: on this machine, answering from what it is sent. A request that
 * names no app_key is refused (400). GET Offers/sdk_init and Offers/sdk_neo_refresh: the SDK's
 * config; S2s/sdk_neo/init: the device is taken; Offers/sdk_offerwall: the page of the ad slot's
 * offerwall for the user (external_identifier), which GET offerwall serves. The setting
 * "ayet.server" points the copy here.
 */
class AyetServer {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Path and query parameters of each request, as received. */
    val received = ArrayList<Pair<String, Map<String, String>>>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): AyetServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val path = exchange.requestURI.path
        synchronized(this) { received.add(path to query) }
        val user = query["external_identifier"].orEmpty()
        val slot = query["adslot_name"].orEmpty()
        val (type, body) = when {
            path == "/offerwall" -> "text/html" to "<html><body><h1>Offers</h1><p>$slot: offers for $user</p></body></html>"
            query["app_key"].isNullOrEmpty() -> null to null
            path == "/Offers/sdk_init" || path == "/Offers/sdk_neo_refresh" ->
                "application/json" to JsonObject().apply { addProperty("app_key", query["app_key"]) }.toString()
            path == "/S2s/sdk_neo/init" -> "application/json" to "{}"
            path == "/Offers/sdk_offerwall" && user.isNotEmpty() && slot.isNotEmpty() -> "application/json" to JsonObject().apply {
                addProperty("url", baseUrl + "offerwall?adslot_name=" + URLEncoder.encode(slot, "UTF-8") +
                    "&external_identifier=" + URLEncoder.encode(user, "UTF-8"))
            }.toString()
            else -> null to null
        }
        if (body == null) {
            exchange.sendResponseHeaders(400, -1)
            return
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
