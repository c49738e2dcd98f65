package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * Stand-in for the app's monetization server, which can't be had here: it serves on this machine
 * the endpoints of api2.ApiService (getConfig, getStatus, sendForegroundStatus, markUserAsReal)
 * and the public-IP lookup of api2.IpApi (/api/json), in plain JSON, and answers from what it is
 * sent: the config names the ad units after the app that asks and switches on the offerwalls and
 * surveys listed in [offerwalls] and [surveys]; the status answers ask for the real-user check
 * until markUserAsReal has come for that user, and tell a user in [blocked] or [forceClosed] so.
 * It serves too the app's own offerwall (service.OfferwallApi: the offers in [ownOffers], each
 * user's progress in them kept from startOffer and from the advertiser's step reports,
 * [completeStep]).
 */
class MonetizationServer(
    /** Offerwalls switched on in the config: TapJoy, Offertoro, Fyber, IronSource, Norravia, Ayet, AdGem. */
    val offerwalls: MutableSet<String> = linkedSetOf("TapJoy", "Fyber", "IronSource", "AdGem"),
    /** Survey providers switched on in the config's surveysOptionsMap, under the keys the app reads. */
    val surveys: MutableSet<String> = linkedSetOf("pollfish", "theoremreach", "cyraRio", "bitLabs", "tapResearch"),
    /** Users the server has blocked: their status answer shows an info dialog. */
    val blocked: MutableSet<String> = linkedSetOf(),
    /** Users the server closes the app for, sending them to [appLink]. */
    val forceClosed: MutableSet<String> = linkedSetOf(),
    var appLink: String = "https://play.google.com/store/apps/details?id=com.velvera.bird"
) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val realUsers = HashSet<String>()
    private val impressions = HashMap<String, JsonArray>()
    private val vpnUsers = HashSet<String>()

    /** Requests as received, path and JSON body, for tests to read. */
    val received = ArrayList<Pair<String, JsonObject>>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): MonetizationServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8).trim()
        val body = if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
        val answer: JsonElement = synchronized(this) {
            received.add(path to body)
            when (path) {
                "api/json" -> ip(exchange)
                "getConfig" -> envelope(config(body))
                "getStatus" -> envelope(status(body))
                "sendForegroundStatus" -> envelope(foreground(body))
                "markUserAsReal" -> envelope(markReal(body))
                "startOffer" -> envelope(startOffer(body))
                "updateOfferForApp" -> offerFor(body)?.let { envelope(it) }
                "getOfferwallForAndroidUser" -> envelope(androidOffer(body))
                "getOfferwallForUserNewStyle" -> envelope(JsonArray().apply { ownOffers.forEach { add(state(it, body.str("userId"))) } })
                "getIntroOffer" -> envelope(introOffer(body))
                "getOfferwallForUser" -> envelope(offerwall(body))
                "completeSiteRegistration" -> envelope(credits(body))
                else -> null
            }
        } ?: run {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val out = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.write(out)
    }

    private fun envelope(result: JsonElement) = JsonObject().apply {
        addProperty("statusCode", 200)
        addProperty("statusText", "OK")
        addProperty("statusDesc", "")
        add("result", result)
    }

    private fun JsonObject.str(vararg keys: String): String =
        keys.firstNotNullOfOrNull { k -> get(k)?.takeIf { it.isJsonPrimitive }?.asString } ?: ""

    /** The caller's own address, as a public-IP lookup reports it. */
    private fun ip(exchange: HttpExchange) = JsonObject().apply {
        addProperty("ipAddress", exchange.remoteAddress.address.hostAddress)
        addProperty("ipVersion", if (exchange.remoteAddress.address is java.net.Inet6Address) 6 else 4)
    }

    private fun config(body: JsonObject): JsonObject {
        val app = body.str("appName")
        val user = body.str("userId")
        fun key(name: String) = "$app.$name"
        return JsonObject().apply {
            for (s in listOf("pollfishKey", "bitlabsKey", "appKeyOffertoro", "appSecretOffertoro", "theoremReachKey",
                "tapResearchKey", "tapJoyKey", "ironSourceAppKey", "tapResearchBaseKey", "fyberAppId",
                "fyberSecurityToken", "cpxAppId", "cpxSecureHash", "norraviaAppId", "ayetAppKey")) addProperty(s, key(s))
            for (w in listOf("TapJoy", "Offertoro", "Fyber", "IronSource", "Norravia", "Ayet", "AdGem"))
                addProperty("shouldUse$w", w in offerwalls)
            add("surveysOptionsMap", JsonObject().apply {
                for (s in surveys) add(s, JsonObject().apply {
                    addProperty("name", s); addProperty("isEnabled", true)
                    // The tile as the offers tab and the survey wall show it (offerwall.model.SurveyOption).
                    addProperty("title", s); addProperty("desc", "$s surveys"); addProperty("coins", "100 - 2000")
                    addProperty("credits", "100 - 2000")
                    addProperty("primaryColor", "#3F51B5"); addProperty("creditsBgColor", "#1A237E"); addProperty("creditsTextColor", "#FFFFFF")
                })
            })
            add("adConfig", JsonObject().apply {
                for (u in listOf("interstitialAdUnit", "waterfallInterstitialAdUnit", "rewardedAdUnit",
                    "waterfallRewardedAdUnit", "bannerAdUnit", "nativeMediumAdUnit", "nativeLargeAdUnit",
                    "nativeSmallAdUnit", "nativeAdditionalOneAdUnit", "nativeAdditionalTwoAdUnit")) addProperty(u, key(u))
            })
            addProperty("rewardsCount", impressions[user]?.size()?.toString() ?: "0")
            addProperty("shouldSkipAdInitialization", false)
            addProperty("shouldSkipVPNCheck", false)
            addProperty("shouldBlockOffersForUser", user in blocked)
            addProperty("isBlack", user in blocked)
            for (s in listOf("tapResearchActionBarText", "barText")) addProperty(s, app)
            for (s in listOf("barColorHex", "primaryColorSurvey", "primaryColorOfferwall", "titleTextColorSurvey",
                "subtitleTextColorSurvey", "titleTextColorOfferwall", "subtitleTextColorOfferwall",
                "creditsBgColor")) addProperty(s, "#FFFFFF")
            // The offerwall tiles' background (AllOffersAdapter passes it as their primary colour).
            addProperty("creditsTextColor", "#00796B")
            // The offerwall tiles' credit badges take these in turn (OfferwallRegistry).
            add("backgroundDynamicColors", JsonArray().apply { listOf("#3F51B5", "#00796B", "#E65100").forEach { add(it) } })
            add("creditsDynamicColors", JsonArray().apply { listOf("#FFFFFF", "#FFFFFF", "#FFFFFF").forEach { add(it) } })
        }
    }

    /** The ad-revenue report: the impressions are kept per user. */
    private fun status(body: JsonObject): JsonObject {
        val user = body.str("userId")
        val list = body.getAsJsonArray("currentImpressionsList") ?: JsonArray()
        impressions.getOrPut(user) { JsonArray() }.addAll(list)
        if (body.get("usedVpnInSession")?.asBoolean == true) vpnUsers.add(user)
        return answerFor(user)
    }

    private fun foreground(body: JsonObject): JsonObject {
        val user = body.str("customers_user_id", "userId")
        return answerFor(user)
    }

    private fun answerFor(user: String) = JsonObject().apply {
        when (user) {
            in forceClosed -> {
                addProperty("shouldForceClose", true)
                addProperty("shouldShowInfoDialog", true)
                addProperty("dialogText", "This app is closed for your account.")
                addProperty("appLink", appLink)
            }
            in blocked -> {
                addProperty("shouldShowInfoDialog", true)
                addProperty("dialogText", "Your account is blocked.")
            }
            else -> addProperty("shouldShowInfoDialog", false)
        }
        addProperty("needToShowSwipeCheck", user !in realUsers)
    }

    private fun markReal(body: JsonObject): JsonObject {
        val user = body.str("userId")
        realUsers.add(user)
        return JsonObject().apply { addProperty("userId", user); addProperty("isReal", true) }
    }

    // The own offerwall.

    /** The offers the own offerwall lists, in the JSON shape of offerwall.model.OffersSectionOffer. */
    val ownOffers = ArrayList<JsonObject>()
    private val started = HashMap<String, MutableSet<String>>()
    private val stepsDone = HashMap<String, MutableMap<String, Int>>()
    private val credited = HashMap<String, Int>()

    /** Adds an own offer: an app to install ([appName] is its key), its reward and its steps' titles. */
    fun addOffer(appName: String, name: String, price: Int, steps: List<String>, link: String,
                 isIntro: Boolean = false, ownOffersSection: Boolean = true): JsonObject = synchronized(this) {
        val offer = JsonObject().apply {
            for ((k, v) in listOf("logoImage" to "", "name" to name, "desc" to name, "detailedDesc" to name, "link" to link,
                "appName" to appName, "packageName" to appName, "webSiteUrl" to link, "priceText" to "$price",
                "buttonText" to "Start")) addProperty(k, v)
            for (c in listOf("backgroundColor", "titleTextColor", "subtitleTextColor", "creditsTextColor", "creditsBgColor",
                "primaryColor")) addProperty(c, "#FFFFFF")
            addProperty("price", price)
            addProperty("isIntro", isIntro)
            addProperty("isRelatedToVelveraOffers", ownOffersSection)
            add("conditionsList", JsonArray())
            add("stepsList", JsonArray().apply {
                steps.forEachIndexed { i, title -> add(JsonObject().apply {
                    addProperty("index", "${i + 1}"); addProperty("title", title); addProperty("desc", title)
                    addProperty("reward", "${price / steps.size}")
                    for (c in listOf("primaryColor", "secondaryColor", "titleTextColor", "subtitleTextColor")) addProperty(c, "#FFFFFF")
                    addProperty("isLast", i == steps.size - 1)
                }) }
            })
        }
        ownOffers.add(offer)
        offer
    }

    /** The advertiser's report that [userId] has done the next step of [appName]'s offer. */
    fun completeStep(userId: String, appName: String) = synchronized(this) {
        val done = stepsDone.getOrPut(userId) { HashMap() }
        done[appName] = (done[appName] ?: 0) + 1
    }

    private fun find(appName: String) = ownOffers.firstOrNull { it.str("appName") == appName }

    /** An offer as [userId] stands in it: started, steps done, completed. */
    private fun state(offer: JsonObject, userId: String): JsonObject {
        val app = offer.str("appName")
        val done = stepsDone[userId]?.get(app) ?: 0
        val steps = offer.getAsJsonArray("stepsList")
        val completed = steps.size() > 0 && done >= steps.size()
        return offer.deepCopy().apply {
            addProperty("isInProgress", app in started[userId].orEmpty() && !completed)
            addProperty("isCompleted", completed)
            getAsJsonArray("stepsList").forEachIndexed { i, step -> step.asJsonObject.addProperty("isCompleted", i < done) }
        }
    }

    private fun startOffer(body: JsonObject): JsonObject {
        val user = body.str("userId")
        val offer = find(body.str("appName"))
        if (offer != null) started.getOrPut(user) { HashSet() }.add(offer.str("appName"))
        return JsonObject().apply { addProperty("link", offer?.str("link")) }
    }

    private fun offerFor(body: JsonObject) = find(body.str("appName"))?.let { state(it, body.str("userId")) }

    /** The user's own offer: the first one not completed yet. */
    private fun androidOffer(body: JsonObject): JsonElement {
        val user = body.str("userId")
        return ownOffers.map { state(it, user) }.firstOrNull { !it.get("isCompleted").asBoolean } ?: com.google.gson.JsonNull.INSTANCE
    }

    private fun section(name: String) = JsonObject().apply {
        addProperty("logo", ""); addProperty("name", name); addProperty("desc", name)
    }

    private fun introOffer(body: JsonObject) = JsonObject().apply {
        val user = body.str("userId")
        ownOffers.firstOrNull { it.get("isIntro").asBoolean }?.let { add("app", state(it, user)) }
        add("velveraOffersSection", section("Offers"))
    }

    private fun offerwall(body: JsonObject) = JsonObject().apply {
        val user = body.str("userId")
        val (own, apps) = ownOffers.map { state(it, user) }.partition { it.get("isRelatedToVelveraOffers").asBoolean }
        add("velveraOffersSection", section("Offers"))
        add("velveraOffersSectionOffers", JsonArray().apply { own.forEach { add(it) } })
        add("velveraAppsSection", section("Apps"))
        add("velveraApps", JsonArray().apply { apps.forEach { add(it) } })
    }

    /** Credits the user for the offers completed since the last call. */
    private fun credits(body: JsonObject) = JsonObject().apply {
        val user = body.str("userId")
        val total = ownOffers.map { state(it, user) }.filter { it.get("isCompleted").asBoolean }.sumOf { it.get("price").asInt }
        val earned = total - (credited[user] ?: 0)
        credited[user] = total
        addProperty("earnCredits", earned)
        addProperty("userCredits", total)
    }
}
