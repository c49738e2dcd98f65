package start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import app.game.view.GameView
import android.widget.TextView
import app.ads2.AdConfig
import app.locale.PreferenceStore
import app.session.UserStore
import app.util.PrefsStore
import io.branch.referral.Branch
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.utility.LibNetworkManager.NetworkState
import server.AyetServer
import server.GameServer
import server.MonetizationServer
import server.NorraviaServer
import server.OffertoroServer
import server.OfferwallSdkServer
import server.SurveyServer
import server.SurveySdkServer
import server.WithdrawServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velvera.bird.network.encrypt.AES
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.time.Duration

/**
 * The host's part of a start, as a phone does it: the stand-in servers on this machine with the
 * settings that point the app at them, the launcher activity started from the launcher intent,
 * each activity that the app starts followed, taps on views by their id, and each screen
 * written to target/start as a PNG and a view tree.
 */
object Phone {
    val game = GameServer().start()
    val monetization = MonetizationServer().apply { System.getProperty("offerwalls")?.let { offerwalls.addAll(it.split(",")) } }.start()
    val withdraw = WithdrawServer().start()
    private val survey = SurveyServer().start()
    /** Knows the OfferToro app id and secret that the monetization config hands the app. */
    private val offertoro = OffertoroServer(mutableMapOf("com.velvera.bird.appKeyOffertoro" to "com.velvera.bird.appSecretOffertoro")).start()
    private val offerwall = OfferwallSdkServer().start()
    private val norravia = NorraviaServer().start()
    val surveySdk = SurveySdkServer().start()
    private val ayet = AyetServer().start()

    init {
        System.setProperty("bird.server", game.baseUrl)
        System.setProperty("pdf.server", game.baseUrl + "bird")
        System.setProperty("monetization.server", monetization.baseUrl)
        System.setProperty("ipapi.server", monetization.baseUrl)
        System.setProperty("offerwall.server", monetization.baseUrl)
        System.setProperty("withdraw.server", withdraw.baseUrl)
        System.setProperty("withdraw.probe.host", "127.0.0.1")
        System.setProperty("withdraw.probe.port", withdraw.baseUrl.substringAfterLast(':').trimEnd('/'))
        System.setProperty("survey.server", survey.baseUrl)
        System.setProperty("offertoro.server", offertoro.baseUrl)
        System.setProperty("offerwall.sdk.server", offerwall.baseUrl)
        System.setProperty("norravia.server", norravia.baseUrl)
        System.setProperty("survey.sdk.server", surveySdk.baseUrl)
        System.setProperty("ayet.server", ayet.baseUrl)
        System.setProperty("ayet.probe.host", "127.0.0.1")
    }

    lateinit var current: Activity

    /** Intents that the app started for another app (no component here), as a phone would hand them on. */
    val sent = ArrayList<Intent>()
    private var shot = 0
    private var installed: Any? = null
    private val surfaces = mutableSetOf<SurfaceView>()

    /**
     * Starts the app from the launcher, as a phone does, and follows it until it waits. The
     * manifest's content providers are installed first, as a phone does for its process
     * (Robolectric leaves that out), and Branch's singleton is the new process's.
     */
    fun launch(): Activity {
        if (System.getProperty("log") != null) ShadowLog.stream = System.out
        val context = process()
        sent.clear()
        networkUp()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return follow(start(intent))
    }

    /**
     * The process of this test's Application: on a new one, the app's stores start empty again,
     * Branch's singleton (which Controller made) is made anew for it, and the providers installed.
     */
    fun process(): Application {
        val context = RuntimeEnvironment.getApplication()
        if (installed !== context) {
            // The earlier process's game surfaces go with it
            for (view in surfaces) for (callback in shadowOf(view).fakeSurfaceHolder.callbacks.toList()) callback.surfaceDestroyed(view.holder)
            surfaces.clear()
            installed = context
            PreferenceStore.instance = null
            PrefsStore.instance = null
            UserStore.currentUser = null
            AdConfig.deviceId = null
            AdConfig.userToken = null
            AdConfig.adUnitId = null
            AdConfig.debugEnabled = false
            Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
            Branch.getAutoInstance(context)
            // This phone has an Android id, and no Google Play services: its ad-id service can't be bound
            shadowOf(context).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
            android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5a1e0c3b9d2f4e67")
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
            for (provider in info.providers.orEmpty()) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
            }
        }
        return context
    }

    /** Starts the app as a later run does (terms accepted on the first), which opens Home. */
    fun home(): Activity {
        PreferenceStore.instance = null
        UserStore.currentUser = null
        PreferenceStore(RuntimeEnvironment.getApplication()).putBoolean("was_terms_accepted", true)
        return launch()
    }

    /** Sends a plain JSON request to the game server, as another device's app would; gives its result. */
    fun post(path: String, body: Map<String, Any?>): JsonObject {
        val connection = URL(game.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        val answer = AES.decrypt(connection.inputStream.readBytes().toString(Charsets.UTF_8))
        return JsonParser.parseString(answer).asJsonObject
    }

    /** Another device's player who has played one game of these points; gives the player's id. */
    fun player(points: Double): String {
        val id = post("loginEstablished", mapOf("deviceId" to UUID.randomUUID().toString()))
            .getAsJsonObject("result").getAsJsonObject("user").get("_id").asString
        val started = post("startNewGame", mapOf("userId" to id)).getAsJsonObject("result")
        post("finishGame", mapOf("userId" to id, "gameId" to started.getAsJsonObject("newGame").get("_id").asString, "points" to points))
        return id
    }

    /**
     * The phone's network is up and validated, and the callbacks that the app registered hear it
     * come up (Robolectric sends no network events), until the withdraw library's probe of this
     * machine reports it CONNECTED.
     */
    private fun networkUp() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(Looper.getMainLooper()).idle() // the state this app's library posted at its start
        val end = System.currentTimeMillis() + 10_000
        while (LibController.networkState != NetworkState.CONNECTED && System.currentTimeMillis() < end) {
            shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        }
    }

    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        current = Robolectric.buildActivity(type, intent).setup().get()
        visual(current)
        screen()
        return current
    }

    /**
     * On a phone an activity's context is a visual one that has a display (the game reads its
     * refresh rate); Robolectric makes it as a plain context.
     */
    fun visual(activity: Activity) {
        var context: android.content.Context = activity
        while (context is android.content.ContextWrapper) context = context.baseContext
        context.javaClass.getDeclaredField("mContextType").apply { isAccessible = true }.set(context, 2)
    }

    /**
     * Runs the app's main thread, its clock going ten times faster than real time, until no new
     * screen has come for [quiet] real milliseconds. A running game draws and scrolls in real
     * time, so while one runs the clock goes at real speed, and after half a second of play the
     * game waits for the player's next tap.
     */
    private val launcher: String by lazy {
        val context = RuntimeEnvironment.getApplication()
        context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!.className
    }

    private fun dialogShowing() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true

    fun follow(from: Activity = current, quiet: Long = 6000): Activity {
        current = from
        val begin = System.currentTimeMillis()
        var last = begin
        var playing = 0L
        while (System.currentTimeMillis() - last < quiet) {
            val running = (find(current.window.decorView) { it is GameView && it in surfaces } as GameView?)?.isGameRunning() == true
            if (!running) playing = 0L else if (playing == 0L) playing = System.currentTimeMillis()
            else if (System.currentTimeMillis() - playing >= 500) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (running) 20 else 200))
            Thread.sleep(20)
            createSurfaces()
            val next = shadowOf(current).nextStartedActivity
            if (next != null && next.component != null) {
                start(next)
                last = System.currentTimeMillis()
            } else if (next != null) {
                sent.add(next)
            } else if (current.javaClass.name == launcher && !current.isFinishing && !dialogShowing() &&
                System.currentTimeMillis() - begin < 90000) {
                // The launcher screen hands on by itself unless it shows a dialog: a slow machine
                // only makes it take longer
                last = System.currentTimeMillis()
            }
        }
        return current
    }

    /**
     * Taps the view with this id name on the current screen, else the first view that shows this
     * text (through its nearest clickable parent), then follows the app.
     */
    fun tap(name: String): Activity {
        // A dialog that shows the view takes the tap before the screen.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        val id = current.resources.getIdentifier(name, "id", current.packageName)
        var view: View? = null
        for (root in listOfNotNull(dialog, current.window.decorView)) {
            view = if (id != 0) root.findViewById(id) else null
            if (view == null) {
                view = find(root) { it is TextView && it.text.toString() == name }
                while (view != null && !view.isClickable) view = view.parent as? View
            }
            if (view != null) break
        }
        view ?: error("nothing to tap for $name on ${current.javaClass.simpleName}")
        val surface = find(view) { it is SurfaceView }
        if (surface != null) touch(surface) else view.performClick()
        follow(quiet = 3000)
        screen()
        return current
    }

    /** A finger down and up on the view's middle, as a game view reads a tap. */
    fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0))
        }
    }

    /**
     * A phone's window gives each laid-out SurfaceView a surface and tells its holder's callbacks;
     * Robolectric leaves that out.
     */
    private fun createSurfaces() {
        find(current.window.decorView) { view ->
            if (view is SurfaceView && view.width > 0 && view.isAttachedToWindow && surfaces.add(view)) {
                for (callback in shadowOf(view).fakeSurfaceHolder.callbacks.toList()) callback.surfaceCreated(view.holder)
                shadowOf(view).fakeSurfaceHolder.emitSurfaceChanged(0, view.width, view.height)
            }
            false
        }
    }

    /**
     * What the game draws on its surface (which Robolectric has no pixels for), drawn where the
     * surface is, then the views above it drawn again. Only with real pixels: the legacy
     * canvas has none, and it fails on a bitmap that reaches past its edge.
     */
    private fun drawGames(root: View, canvas: Canvas) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        val game = find(root) { it is GameView && it in surfaces } as GameView? ?: return
        val at = IntArray(2).also { game.getLocationInWindow(it) }
        canvas.save()
        canvas.translate(at[0].toFloat(), at[1].toFloat())
        game.game.drawLayers(canvas)
        canvas.restore()
        var child: View = game
        while (child !== root) {
            val parent = child.parent as ViewGroup
            for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
                val above = parent.getChildAt(i).takeIf { it.visibility == View.VISIBLE } ?: continue
                above.getLocationInWindow(at)
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                above.draw(canvas)
                canvas.restore()
            }
            child = parent
        }
    }

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Writes the current screen's PNG and view tree to target/start, and prints the tree. */
    fun screen() {
        val root = current.window.decorView
        val name = "%02d-%s".format(++shot, current.javaClass.simpleName)
        val dir = File("target/start").apply { mkdirs() }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            drawGames(root, Canvas(bitmap))
            File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val tree = StringBuilder().also { tree(root, "", it) }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { tree.append("Dialog\n"); tree(it.window!!.decorView, "  ", tree) }
        File(dir, "$name.txt").writeText(tree.toString())
        println("== $name\n$tree")
    }

    private fun tree(view: View, indent: String, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        out.append(indent).append(view.javaClass.simpleName)
        if (view.id > 0) runCatching { out.append(" #").append(view.resources.getResourceEntryName(view.id)) }
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), "$indent  ", out)
    }
}
