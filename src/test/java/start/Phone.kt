package start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.utility.LibNetworkManager.NetworkState
import server.GameServer
import server.MonetizationServer
import server.OffertoroServer
import server.OfferwallSdkServer
import server.SurveyServer
import server.WithdrawServer
import java.io.File
import java.time.Duration

/**
 * The host's part of a start, as a phone does it: the stand-in servers on this machine with the
 * settings that point the app at them, the launcher activity started from the launcher intent,
 * each activity that the app starts followed, taps on views by their id, and each screen
 * written to target/start as a PNG and a view tree.
 */
object Phone {
    val game = GameServer().start()
    val monetization = MonetizationServer().start()
    val withdraw = WithdrawServer().start()
    private val survey = SurveyServer().start()
    private val offertoro = OffertoroServer().start()
    private val offerwall = OfferwallSdkServer().start()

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
    }

    lateinit var current: Activity

    /** Intents that the app started for another app (no component here), as a phone would hand them on. */
    val sent = ArrayList<Intent>()
    private var shot = 0
    private var installed: Any? = null

    /**
     * Starts the app from the launcher, as a phone does, and follows it until it waits. The
     * manifest's content providers are installed first, as a phone does for its process
     * (Robolectric leaves that out).
     */
    fun launch(): Activity {
        if (System.getProperty("log") != null) ShadowLog.stream = System.out
        val context = RuntimeEnvironment.getApplication()
        if (installed !== context) {
            installed = context
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
            for (provider in info.providers.orEmpty()) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
            }
        }
        sent.clear()
        networkUp()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return follow(start(intent))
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
        screen()
        return current
    }

    /**
     * Runs the app's main thread, its clock going ten times faster than real time, until no new
     * screen has come for [quiet] real milliseconds.
     */
    fun follow(from: Activity = current, quiet: Long = 6000): Activity {
        current = from
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() - last < quiet) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            val next = shadowOf(current).nextStartedActivity
            if (next != null && next.component != null) {
                start(next)
                last = System.currentTimeMillis()
            } else if (next != null) {
                sent.add(next)
            }
        }
        return current
    }

    /**
     * Taps the view with this id name on the current screen, else the first view that shows this
     * text (through its nearest clickable parent), then follows the app.
     */
    fun tap(name: String): Activity {
        val root = current.window.decorView
        val id = current.resources.getIdentifier(name, "id", current.packageName)
        var view: View? = if (id != 0) root.findViewById(id) else null
        if (view == null) {
            view = find(root) { it is TextView && it.text.toString() == name }
            while (view != null && !view.isClickable) view = view.parent as? View
        }
        (view ?: error("nothing to tap for $name on ${current.javaClass.simpleName}")).performClick()
        follow(quiet = 3000)
        screen()
        return current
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
            File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val tree = StringBuilder().also { tree(root, "", it) }.toString()
        File(dir, "$name.txt").writeText(tree)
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
