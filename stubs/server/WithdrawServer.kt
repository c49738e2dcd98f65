package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO

/**
 * Stand-in for the withdraw library's backend, which can't be had here: it serves on this machine
 * the 11 endpoints of app.withdraw.WithdrawService (plain JSON bodies) and answers from what it is
 * sent. Each user's coins, withdrawals and shares are kept in memory; the payout providers, the
 * payment proofs and the share templates are the server's own. A rendered share image is served
 * as a PNG under /share/.
 */
class WithdrawServer(
    /** Coins a new user starts with. */
    var startCredits: Long = 0,
    /** Coins per US cent. */
    val creditsForOneCent: Double = 10.0,
    /** The smallest withdrawal, in USD. */
    val minCashout: Double = 5.0,
    /** How many payment proofs the server holds. */
    proofCount: Int = 45,
) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val credits = HashMap<String, Long>()
    private val history = HashMap<String, JsonArray>()
    private val proofs = JsonArray()

    /** Requests as received, path and JSON, for tests to read. */
    val received = ArrayList<Pair<String, JsonObject>>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        for (i in 1..proofCount) proofs.add(JsonObject().apply {
            addProperty("_id", "proof$i")
            addProperty("appName", "bird")
            addProperty("userId", "u$i")
            addProperty("date", LocalDate.of(2025, 1, 1).plusDays(i.toLong()).toString())
            addProperty("imageUrl", "${baseUrl}share/proof$i.png")
            addProperty("isGetReward", false)
            addProperty("__v", 0)
        })
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): WithdrawServer = apply { http.start() }

    fun stop() = http.stop(0)

    /** A user's coins. */
    fun credits(userId: String): Long = synchronized(this) { credits.getOrPut(userId) { startCredits } }

    fun setCredits(userId: String, coins: Long) = synchronized(this) { credits[userId] = coins }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        if (path.startsWith("share/")) {
            val png = png(path.substringAfterLast('/'))
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.write(png)
            return
        }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8).trim()
        val body = if (text.isEmpty()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val answer = synchronized(this) {
            received.add(path to body)
            try {
                answer(path, body)
            } catch (e: Failure) {
                envelope(e.code, e.message, null)
            }
        }
        val out = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.write(out)
    }

    private class Failure(val code: Int, override val message: String) : Exception(message)

    private fun fail(code: Int, message: String): Nothing = throw Failure(code, message)

    private fun envelope(code: Int, text: String, result: JsonElement?) = JsonObject().apply {
        addProperty("status", code == 200)
        addProperty("statusCode", code)
        addProperty("statusText", text)
        addProperty("token", "")
        result?.let { add("result", it) }
    }

    private fun ok(result: JsonElement) = envelope(200, "OK", result)

    /** One page of a list: offset paging, 20 a page. */
    private fun page(all: JsonArray, offset: Int): JsonObject {
        val size = 20
        val result = JsonArray()
        for (i in offset until minOf(all.size(), offset + size)) result.add(all[i])
        return ok(result).apply {
            addProperty("current_page", offset / size + 1)
            addProperty("total_page", (all.size() + size - 1) / size)
            addProperty("total_records", all.size())
        }
    }

    private fun answer(path: String, body: JsonObject): JsonObject = when (path) {
        "getWithdrawedConfig" -> ok(config()).also { userOf(body) }
        "getWithdrawInfo" -> ok(info(userOf(body)))
        "getWithdrawedOptions" -> ok(options()).also { userOf(body) }
        "getProofOfPayments" -> page(proofs, body.get("offset")?.asInt ?: 0)
        "getMyWithdrawHistory" -> ok(historyOf(userOf(body)))
        "requestMoneyWithdraw" -> ok(JsonObject().apply { add("withdrawData", withdraw(userOf(body), body)) })
        "getShareTemplates" -> ok(templates()).also { body.str("packageName") ?: fail(400, "packageName is missing") }
        "generateImageToSharePayment" -> ok(render(userOf(body), body.str("templateKey"), null))
        "generateImageToSharePaymentWithId" -> ok(render(userOf(body), body.str("templateKey"), body.str("withdrawId") ?: fail(400, "withdrawId is missing")))
        "userShareWithdraw" -> ok(share(userOf(body), body))
        "userCancelToShareWithdraw" -> ok(JsonObject().also { userOf(body) })
        else -> fail(404, "Unknown endpoint $path")
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun userOf(body: JsonObject): String {
        val id = body.str("userId")
        if (id.isNullOrEmpty()) fail(401, "userId is missing")
        body.str("packageName") ?: fail(400, "packageName is missing")
        credits.getOrPut(id) { startCredits }
        return id
    }

    private fun usd(coins: Long) = coins / creditsForOneCent / 100.0

    private fun money(value: Double) = String.format(Locale.US, "%.2f", value)

    private fun config() = JsonObject().apply {
        addProperty("_id", "config")
        addProperty("backgroundColor", "#FFFFFF")
        addProperty("mainTextColor", "#222222")
        addProperty("secondaryTextColor", "#666666")
        addProperty("seeTransactionButtonBackgroundColor", "#E6DDF3")
        addProperty("markedWithdrawnOptionColor", "#572A93")
        addProperty("paymentFieldsBackgroundColor", "#F2F2F2")
        addProperty("shareRewardText", "Share your withdrawal and earn 500 coins")
        addProperty("rewardAmount", "500")
        addProperty("facebookPage", "bird")
        addProperty("instagramPage", "bird")
        add("topGradientColors", JsonArray().apply { add("#572A93"); add("#8E44AD") })
        add("confirmButtonColors", JsonArray().apply { add("#27AE60"); add("#2ECC71") })
        add("proofOfPaymentsGradientColors", JsonArray().apply { add("#572A93"); add("#8E44AD") })
    }

    private fun info(user: String) = JsonObject().apply {
        val coins = credits.getValue(user)
        addProperty("credits", coins)
        addProperty("creditsFroOneCent", creditsForOneCent)
        addProperty("userBalance", money(usd(coins)))
        addProperty("userBalanceWithCurrency", "$" + money(usd(coins)))
        addProperty("minCashoutWithCurrency", "$" + money(minCashout))
        addProperty("percentOfMinCashOut", minOf(100, (usd(coins) * 100 / minCashout).toInt()))
        addProperty("withdrawsCount", history.values.sumOf { it.size() }.toLong())
        add("proofOfPayments", JsonArray().apply { for (i in 0 until minOf(6, proofs.size())) add(proofs[i]) })
    }

    private fun options() = JsonArray().apply {
        add(option(1, "PayPal", isEmail = true, secondary = null))
        add(option(2, "Gift card", isEmail = false, secondary = "Full name"))
    }

    private fun option(type: Int, name: String, isEmail: Boolean, secondary: String?) = JsonObject().apply {
        addProperty("type", type)
        addProperty("name", name)
        addProperty("image", "${baseUrl}share/option$type.png")
        addProperty("minWithdrawAmount", minCashout)
        addProperty("currency", "USD")
        addProperty("backgroundColor", "#FFFFFF")
        addProperty("inputName", if (isEmail) "email" else "card number")
        addProperty("placeholder", if (isEmail) "you@example.com" else "number")
        addProperty("isSecondaryFieldNeeded", secondary != null)
        secondary?.let { addProperty("secondaryInputName", it) }
        addProperty("isSelected", false)
        addProperty("isAvailable", true)
        addProperty("isEmail", isEmail)
    }

    private fun historyOf(user: String) = history.getOrPut(user) { JsonArray() }

    /** Checks the provider, the minimum and the balance, then takes the coins and records a pending withdrawal. */
    private fun withdraw(user: String, body: JsonObject): JsonObject {
        val type = body.get("type")?.asString?.toIntOrNull() ?: fail(400, "type is missing")
        val option = options().map { it.asJsonObject }.firstOrNull { it.get("type").asInt == type }
            ?: fail(400, "Unknown withdraw option")
        val email = body.str("cryptoEmail")
        if (email.isNullOrBlank()) fail(400, "${option.str("inputName")} is missing")
        if (option.get("isEmail").asBoolean && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(400, "Invalid email")
        if (option.get("isSecondaryFieldNeeded").asBoolean && body.str("secondaryField").isNullOrBlank()) fail(400, "${option.str("secondaryInputName")} is missing")
        val cents = body.get("moneyRequestedInCoins")?.asLong ?: fail(400, "moneyRequestedInCoins is missing")
        val amount = cents / 100.0
        if (amount < minCashout) fail(400, "The minimum withdrawal is ${money(minCashout)} USD")
        val coins = (cents * creditsForOneCent).toLong()
        if (coins > credits.getValue(user)) fail(400, "Not enough balance")
        credits[user] = credits.getValue(user) - coins
        val entry = JsonObject().apply {
            addProperty("_id", UUID.randomUUID().toString())
            addProperty("date", System.currentTimeMillis().toString())
            addProperty("paypalEmail", email)
            addProperty("currency", "USD")
            addProperty("withdrawBalance", amount)
            addProperty("withdrawBalanceWithCurrency", money(amount) + " USD")
            addProperty("status", "pending")
            addProperty("detail", option.str("name"))
            addProperty("isSend", false)
            addProperty("isFailed", false)
            addProperty("isPending", true)
            addProperty("isShared", false)
            addProperty("image", option.str("image"))
        }
        historyOf(user).add(entry)
        return entry
    }

    private fun templates() = JsonArray().apply {
        for (key in listOf("classic", "party")) add(JsonObject().apply {
            addProperty("key", key)
            addProperty("image", "${baseUrl}share/template_$key.png")
            addProperty("titleText", "I just got paid!")
            addProperty("bodyText", "Play and withdraw")
            addProperty("isSelected", false)
        })
    }

    /** The share image for a template (and a withdrawal, when one is named), as a URL on this server. */
    private fun render(user: String, key: String?, withdrawId: String?): JsonObject {
        val template = templates().map { it.asJsonObject }.firstOrNull { it.str("key") == key } ?: fail(400, "Unknown template")
        val withdrawal = if (withdrawId == null) historyOf(user).lastOrNull()
        else historyOf(user).firstOrNull { it.asJsonObject.str("_id") == withdrawId } ?: fail(404, "Unknown withdrawal")
        val id = withdrawal?.asJsonObject?.str("_id") ?: "none"
        return template.deepCopy().apply { addProperty("image", "${baseUrl}share/${key}_$id.png") }
    }

    /** Marks the user's latest withdrawal shared and grants the config's reward once. */
    private fun share(user: String, body: JsonObject): JsonObject {
        val image = body.str("imageUrl") ?: fail(400, "imageUrl is missing")
        body.str("shareOptionString") ?: fail(400, "shareOptionString is missing")
        val latest = historyOf(user).lastOrNull()?.asJsonObject ?: fail(400, "Nothing to share")
        if (!latest.get("isShared").asBoolean) {
            latest.addProperty("isShared", true)
            credits[user] = credits.getValue(user) + 500
        }
        return JsonObject().apply { addProperty("image", image); addProperty("key", ""); addProperty("isSelected", false) }
    }

    private fun png(name: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(name.hashCode() or 0x404040)
        g.fillRect(0, 0, 64, 64)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
