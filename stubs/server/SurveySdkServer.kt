package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetSocketAddress

/**
 * Stand-in for the survey SDK copy's server (app/device's SurveyLoadStep asks it for a survey),
 * which can't be had here: POST /survey on this machine, answering from what it is sent. A
 * request that names an app (api_key) and a device (device_id) while [available] gets a survey's
 * look (background colour, width and height percentages); any other gets 404, no survey. The
 * setting "survey.sdk.server" points the copy here.
 */
class SurveySdkServer {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Whether a survey is open to a device that asks. */
    @Volatile var available = true

    /** The body of each request, as received. */
    val received = ArrayList<JsonObject>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/survey") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): SurveySdkServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val body = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        synchronized(this) { received.add(body) }
        if (!available || body.get("api_key")?.asString.isNullOrEmpty() || body.get("device_id")?.asString.isNullOrEmpty()) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val look = JsonObject()
        look.addProperty("background_color", "#FFFFFF")
        look.addProperty("width_percentage", 90)
        look.addProperty("height_percentage", 80)
        val bytes = look.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
