package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.velvera.bird.network.encrypt.AES
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID

/**
 * Stand-in for the game's own backend, which can't be had here: it serves on this machine every
 * endpoint of GameApiService, GeneralApiService and UserApiService, keeps its players, games and
 * scores in memory and answers from what it is sent. Bodies travel as the app's
 * EncryptionInterceptor sends them (AES hex with the key that AES.decrypt holds); a plain JSON
 * body is read too. The Terms and Privacy PDFs are served under /bird/.
 */
class GameServer(
    /** The newest app version; an older one that asks gets hasUpdate. */
    var latestVersion: String = "1.4",
    /** The oldest version still allowed; an older one gets forceUpdate. */
    var minimumVersion: String = "1.4",
    /** Finished games after which a player is asked for a rating, until that player sends a message. */
    var ratingAfterGames: Int = 2
) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val users = LinkedHashMap<String, JsonObject>()
    private val games = HashMap<String, JsonObject>()
    private val notifications = HashMap<String, JsonArray>()
    private val dailyPoints = HashMap<String, Double>()
    private val messaged = HashSet<String>()
    private var day = LocalDate.now(ZoneOffset.UTC)

    /** Paths answered with a server error, as the server does when it fails. */
    val failing = HashSet<String>()

    /** Requests as received, path and decoded JSON, for tests to read. */
    val received = ArrayList<Pair<String, JsonObject>>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): GameServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        if (path.endsWith(".pdf")) {
            val pdf = pdf(if (path.contains("privacy")) "Privacy Policy" else "Terms and Conditions")
            exchange.responseHeaders.add("Content-Type", "application/pdf")
            exchange.sendResponseHeaders(200, pdf.size.toLong())
            exchange.responseBody.write(pdf)
            return
        }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8).trim()
        val json = if (text.startsWith("{") || text.isEmpty()) text else AES.decrypt(text)
        val body = if (json.isEmpty()) JsonObject() else JsonParser.parseString(json).asJsonObject
        val answer = synchronized(this) {
            received.add(path to body)
            try {
                if (path in failing) fail(500, "The server could not answer $path")
                envelope(200, "OK", answer(path, body))
            } catch (e: Failure) {
                envelope(e.code, e.message, null)
            }
        }
        val out = AES.encode(answer.toString(), "testKey").toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/plain")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.write(out)
    }

    private class Failure(val code: Int, override val message: String) : Exception(message)

    private fun envelope(code: Int, text: String, result: JsonElement?) = JsonObject().apply {
        addProperty("status", code == 200)
        addProperty("statusCode", code)
        addProperty("statusText", text)
        addProperty("statusDesc", if (code == 200) "" else "error")
        result?.let { add("result", it) }
    }

    private fun answer(path: String, body: JsonObject): JsonElement? = when (path) {
        "checkVersionEstablished" -> JsonObject().apply {
            val version = body.str("version") ?: "0"
            addProperty("hasUpdate", older(version, latestVersion))
            addProperty("forceUpdate", older(version, minimumVersion))
            addProperty("date", System.currentTimeMillis().toString())
        }
        "loginEstablished" -> session(login(body.str("deviceId") ?: fail(400, "deviceId is missing")))
        "populateUser", "pairUsersBetweenApps" -> session(user(body))
        "getGameConfig" -> gameConfig().also { user(body) }
        "startNewGame" -> startGame(user(body))
        "finishGame" -> finishGame(user(body), body)
        "doublePrizeWithVideo" -> doubleCoins(user(body))
        "canWatchVideo" -> canWatch(user(body))
        "getPresentReward" -> present(user(body))
        "getCurrentLeaderBoard" -> leaderboard(user(body), body)
        "getReferralForUser" -> referrals(user(body))
        "setMyReferralEstablished" -> setReferral(user(body), body.str("referredFromUser"))
        "saveReferralLinkEstablished", "getUser" -> user(body)
        "changeUserFieldEstablished" -> user(body).apply { body.str("name")?.let { addProperty("name", it) } }
        "uploadUserPhotoEstablished" -> user(body).apply {
            addProperty("image", "data:image/jpeg;base64," + (body.str("photo") ?: fail(400, "photo is missing")))
        }
        "uploadUserPhotoWithUrl" -> user(body).apply { body.str("url")?.let { addProperty("image", it) } }
        "uuli" -> user(body).apply {
            addProperty("externalUserID", body.str("externalId"))
            addProperty("externalAuthToken", body.str("externalValidationToken"))
            addProperty("loginType", if (body.get("isGoogleLogin")?.asBoolean == true) "google" else "facebook")
            body.str("name")?.let { addProperty("name", it) }
            body.str("email")?.let { addProperty("email", it) }
        }
        "getUserNotificationsEstablished" -> notifications.getOrPut(user(body).str("_id")!!) { JsonArray() }
        "registerForNotificationEstablished" -> JsonObject().also { body.str("notificationToken") ?: fail(400, "token is missing") }
        "sendMessageEstablished" -> JsonObject().also {
            val id = user(body).str("_id")!!
            if (body.str("message").isNullOrBlank()) fail(400, "message is missing")
            messaged.add(id)
        }
        else -> fail(404, "no endpoint $path")
    }

    private fun fail(code: Int, message: String): Nothing = throw Failure(code, message)

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun older(version: String, than: String): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = than.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }

    private fun id() = UUID.randomUUID().toString().replace("-", "").take(24)

    private fun user(body: JsonObject): JsonObject =
        users[body.str("userId") ?: fail(400, "userId is missing")] ?: fail(404, "no such user")

    private fun login(deviceId: String): JsonObject =
        users.values.firstOrNull { it.str("deviceId") == deviceId } ?: JsonObject().apply {
            val id = id()
            addProperty("_id", id)
            addProperty("deviceId", deviceId)
            addProperty("name", "Player " + id.take(4))
            addProperty("currentCoins", 0L)
            addProperty("userBalance", 0f)
            addProperty("cashOutPercent", 0f)
            addProperty("currency", "USD")
            addProperty("referralLink", "https://bird.example/invite/$id")
            addProperty("referralTextInfo", "Invite your friends and earn coins from their games.")
            users[id] = this
            notify(id, "Welcome", "Play, score and collect coins.")
        }

    private fun session(user: JsonObject) = JsonObject().apply {
        addProperty("sessionId", id())
        add("user", user)
        add("config", JsonObject().apply {
            addProperty("firstInterstitialIndex", 1)
            addProperty("nextInterstitialIndex", 3)
            addProperty("canWatchVideoForPresent", canWatch(user).get("isAbleToWatch").asBoolean)
        })
    }

    private fun notify(userId: String, title: String, text: String) {
        notifications.getOrPut(userId) { JsonArray() }.add(JsonObject().apply {
            addProperty("id", id())
            addProperty("title", title)
            addProperty("body", text)
            addProperty("notificationType", "general")
            addProperty("date", System.currentTimeMillis())
            addProperty("isNew", true)
        })
    }

    private fun gameConfig() = JsonObject().apply {
        add("gameLevel", JsonArray().apply {
            listOf("NORMAL" to 20, "MEDIUM" to 50, "FAST" to 80).forEachIndexed { i, (name, seconds) ->
                add(JsonObject().apply {
                    addProperty("levelName", name)
                    addProperty("SpeedIncrementFactor", 1.2 + 0.05 * i)
                    addProperty("ellapseDuration", seconds)
                    addProperty("gapFactor", 2.0)
                    addProperty("isDefault", i == 0)
                })
            }
        })
        add("generalSettings", JsonObject().apply {
            addProperty("defaultGameSpeed", 3)
            addProperty("maxNumberOfVideosAfterDeath", 1)
            addProperty("shouldGameResumeAfterDeathViaRewardVideo", true)
        })
    }

    private fun startGame(user: JsonObject) = JsonObject().apply {
        val game = JsonObject().apply {
            addProperty("_id", id())
            addProperty("userId", user.str("_id"))
            addProperty("points", 0.0)
            addProperty("date", System.currentTimeMillis().toString())
            addProperty("isCompleted", false)
        }
        games[game.str("_id")!!] = game
        add("newGame", game)
        addProperty("showRatingDialog", false)
    }

    /** Ten coins a point; a thousand coins are one unit of balance, five units cash out. */
    private fun addCoins(user: JsonObject, coins: Double) {
        val total = user.get("currentCoins").asLong + coins.toLong()
        user.addProperty("currentCoins", total)
        user.addProperty("userBalance", total / 1000f)
        user.addProperty("cashOutPercent", minOf(100f, total / 1000f / 5f * 100f))
    }

    private fun finishGame(user: JsonObject, body: JsonObject): JsonObject {
        val game = games[body.str("gameId") ?: fail(400, "gameId is missing")] ?: fail(404, "no such game")
        if (game.get("isCompleted").asBoolean) fail(400, "game already finished")
        val points = body.get("points")?.asDouble ?: 0.0
        val coins = points * 10
        game.addProperty("points", points)
        game.addProperty("earnedCoins", coins)
        game.addProperty("isCompleted", true)
        addCoins(user, coins)
        user.addProperty("coinsWon", coins)
        rollDay()
        val id = user.str("_id")!!
        dailyPoints[id] = (dailyPoints[id] ?: 0.0) + points
        user.addProperty("totalPoints", (user.get("totalPoints")?.asDouble ?: 0.0) + points)
        return JsonObject().apply {
            add("userDict", user)
            add("game", game)
            addProperty("earnPoints", points)
            addProperty("earnedCoins", coins)
            addProperty("shouldShowCoinDoubleButton", coins > 0)
            val finished = games.values.count { it.str("userId") == id && it.get("isCompleted").asBoolean }
            addProperty("showRatingDialog", finished >= ratingAfterGames && id !in messaged)
            add("userLeaderboard", row(user, "daily"))
        }
    }

    private fun doubleCoins(user: JsonObject): JsonObject {
        val game = games.values.lastOrNull { it.str("userId") == user.str("_id") && it.get("isCompleted").asBoolean }
            ?: fail(404, "no finished game")
        if (game.get("doubled")?.asBoolean == true) fail(400, "coins already doubled")
        game.addProperty("doubled", true)
        addCoins(user, game.get("earnedCoins").asDouble)
        return user
    }

    private fun canWatch(user: JsonObject): JsonObject = JsonObject().apply {
        val last = user.get("lastPresent")?.asLong ?: 0L
        val able = System.currentTimeMillis() - last >= 24 * 3600 * 1000L
        addProperty("isAbleToWatch", able)
        addProperty("timerForVideo", 30)
        addProperty("message", if (able) "" else "Come back tomorrow for the next present")
    }

    private fun present(user: JsonObject): JsonObject {
        if (!canWatch(user).get("isAbleToWatch").asBoolean) fail(400, "present already taken today")
        user.addProperty("lastPresent", System.currentTimeMillis())
        addCoins(user, 50.0)
        return JsonObject().apply {
            addProperty("earnCredits", 50)
            addProperty("credits", user.get("currentCoins").asLong)
            addProperty("userBalance", user.get("userBalance").asDouble)
        }
    }

    private fun rollDay() {
        val today = LocalDate.now(ZoneOffset.UTC)
        if (today != day) {
            day = today
            dailyPoints.clear()
        }
    }

    private fun points(user: JsonObject, type: String): Double =
        if (type == "daily") dailyPoints[user.str("_id")] ?: 0.0 else user.get("totalPoints")?.asDouble ?: 0.0

    private fun ranking(type: String) = users.values.sortedByDescending { points(it, type) }

    private fun row(user: JsonObject, type: String) = JsonObject().apply {
        addProperty("_id", user.str("_id"))
        addProperty("userId", user.str("_id"))
        addProperty("name", user.str("name"))
        addProperty("username", user.str("name"))
        addProperty("userPhoto", user.str("image"))
        addProperty("position", ranking(type).indexOf(user) + 1)
        addProperty("points", points(user, type))
        addProperty("prize", user.get("currentCoins").asLong)
        addProperty("currency", "USD")
        add("todaysScore", JsonObject().apply {
            addProperty("date", System.currentTimeMillis())
            addProperty("points", dailyPoints[user.str("_id")] ?: 0.0)
        })
    }

    private fun leaderboard(user: JsonObject, body: JsonObject): JsonObject {
        rollDay()
        val type = body.str("type") ?: "daily"
        val offset = body.get("offset")?.asInt ?: 0
        val all = ranking(type)
        return JsonObject().apply {
            add("userMember", row(user, type))
            add("leaderBoard", JsonArray().apply { all.drop(offset).take(PAGE).forEach { add(row(it, type)) } })
            addProperty("total", all.size)
            addProperty("offsetUser", all.indexOf(user))
            val midnight = day.plusDays(1).atStartOfDay().toEpochSecond(ZoneOffset.UTC)
            addProperty("resetLeaderBoardInSec", midnight - System.currentTimeMillis() / 1000)
        }
    }

    private fun referrals(user: JsonObject) = JsonArray().apply {
        users.values.filter { it.str("referredFromUser") == user.str("_id") }.forEach {
            add(JsonObject().apply {
                addProperty("userId", it.str("_id"))
                addProperty("name", it.str("name"))
                addProperty("username", it.str("name"))
                addProperty("userPhoto", it.str("image"))
                addProperty("rank", (ranking("overall").indexOf(it) + 1).toString())
                addProperty("credits", it.get("currentCoins").asLong.toString())
                addProperty("cashout", it.get("userBalance").asString)
            })
        }
    }

    private fun setReferral(user: JsonObject, from: String?): JsonObject {
        val referrer = users[from ?: fail(400, "referredFromUser is missing")] ?: fail(404, "no such referrer")
        if (referrer === user) fail(400, "a player can't refer themselves")
        if (user.str("referredFromUser") != null) fail(400, "referral already set")
        user.addProperty("referredFromUser", from)
        notify(from, "A friend joined", "${user.str("name")} joined with your link.")
        return user
    }

    /** A one-page PDF that shows the given title. */
    private fun pdf(title: String): ByteArray {
        val text = "BT /F1 24 Tf 72 720 Td ($title) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o ->
            out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private companion object {
        const val PAGE = 20
    }
}
