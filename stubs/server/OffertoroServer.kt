package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the offerwall SDK copy's server (the offers package), which can't be had here, on this
 * machine, answering from what it is sent. GET /api/app_init: "Success" when the app id is one of
 * [apps] and the secret key is its secret, else an error with error_desc. GET
 * /api/register_impression: "success" for a known app and secret with a USER_ID. GET
 * /api/click_history: for a known app and secret, the USER_ID's offer clicks in [clicks] and the
 * apps' [currencyName]. GET /api/offers: for a known app and secret with a USER_ID, the wall's
 * [offers] with their count and the [currencyName]. POST /api/report and /api/support (multipart, as MultipartUploader sends
 * them): "success"; a support ticket's answer carries the message the SDK shows (error_desc). The
 * setting "offertoro.server" points the copy here.
 */
class OffertoroServer(
    /** Secret key of each app id that the server knows. */
    val apps: MutableMap<String, String> = HashMap(),
    /** Each user's offer clicks (offer_name, offer_id, click_status, amount, timestamp). */
    val clicks: MutableMap<String, MutableList<JsonObject>> = HashMap(),
    /** The offers of the wall (offer_id, offer_name, offer_desc, offer_url, payout, amount, image_url). */
    val offers: MutableList<JsonObject> = ArrayList(),
    val currencyName: String = "coins"
) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Path and query parameters of each request, as received. */
    val received = ArrayList<Pair<String, Map<String, String>>>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/api/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): OffertoroServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val body = exchange.requestBody.readBytes()
        val path = exchange.requestURI.path
        val answer = JsonObject()
        synchronized(this) {
            received.add(path to query)
            val known = query["appid"]?.let { apps[it] } != null && apps[query["appid"]] == query["secretkey"]
            when (path) {
                "/api/app_init" -> if (known) {
                    answer.addProperty("status", "Success")
                } else {
                    answer.addProperty("status", "Error")
                    answer.addProperty("error_desc", "Wrong app id or secret key")
                }
                "/api/register_impression" ->
                    answer.addProperty("status", if (known && !query["USER_ID"].isNullOrEmpty()) "success" else "error")
                "/api/click_history", "/api/offers" -> if (known && !query["USER_ID"].isNullOrEmpty()) {
                    answer.add("response", JsonObject().apply {
                        addProperty("currency_name", currencyName)
                        if (path == "/api/offers") {
                            addProperty("offers_count", offers.size)
                            add("offers", com.google.gson.JsonArray().apply { offers.forEach { add(it) } })
                        } else add("results", com.google.gson.JsonArray().apply { clicks[query["USER_ID"]]?.forEach { add(it) } })
                    })
                } else {
                    answer.addProperty("status", "Error")
                    answer.addProperty("error_desc", "Wrong app id or secret key")
                }
                "/api/support" -> if (exchange.requestMethod == "POST" && body.isNotEmpty()) {
                    answer.addProperty("status", "success")
                    answer.addProperty("error_desc", "Thank you, we received your ticket")
                } else answer.addProperty("status", "error")
                else -> answer.addProperty("status", if (exchange.requestMethod == "POST") "success" else "error")
            }
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
