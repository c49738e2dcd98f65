package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the offerwall SDK copy's install-report endpoint (app.install.InstallReporter),
 * which can't be had here: GET /installs on this machine, answering from what it is sent. A
 * report that names an app (appid) is taken (200); one without is refused (400). The setting
 * "offerwall.sdk.server" points the copy's URLs here.
 */
class OfferwallSdkServer {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Query parameters of each install report, as received. */
    val received = ArrayList<Map<String, String>>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/installs") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): OfferwallSdkServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        synchronized(this) { received.add(query) }
        exchange.sendResponseHeaders(if (query["appid"].isNullOrEmpty()) 400 else 200, -1)
    }
}
