package app.activity

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.settings.ViewConfig
import app.device.PollfishListeners
import engine.SessionFactory
import java.lang.ref.WeakReference
import survey.SurveyInfo
import tracking.TrackingPolicy

/*
 * Stand-in for the Pollfish survey SDK's controller and engine (the SDK copy's controller under
 * app/activity is far from compiling; its internals under app/device are built, and the listeners
 * are held in their PollfishListeners), with only the members the app calls. The engine starts with
 * the app's ViewConfig and receives a survey at once: its info listener hears of it on the main
 * thread and the status turns enabled. A started session opens the survey, which completes and
 * closes at once, each listener told in that order.
 */
class AdController(config: ViewConfig, activity: FragmentActivity) {
    val adEngine = AdEngine(config)
    @JvmField var state: PollfishListeners? = null
    var activityRef: WeakReference<Activity> = WeakReference(activity)

    init {
        SessionFactory.coordinator = adEngine.coordinator()
        adEngine.attach(activity)
    }

    companion object {
        @JvmField @Volatile var instance: AdController? = null

        @JvmStatic fun startSessionIfAttached(controller: AdController) {
            if (controller.activityRef.get() != null) controller.adEngine.session.start()
        }
    }
}

class AdEngine(var config: ViewConfig) {
    private val coordinator = Coordinator(this)
    private var enabled = false
    val policyStore = lazy { PolicyStore(this) }
    var session = Session(this)

    fun coordinator() = coordinator

    fun currentStatus() = Status(enabled)

    fun attach(activity: Activity) {
        Handler(Looper.getMainLooper()).post {
            enabled = true
            config.infoListener?.onSurveyInfo(SurveyInfo(100, 80, 5, "stand-in", "coins", 100, 10))
        }
    }
}

class Status(private val enabled: Boolean) {
    fun isEnabled() = enabled
}

class Coordinator(val engine: AdEngine) {
    var paused = false
    var policy: TrackingPolicy? = null

    fun pause() { paused = true }
    fun resume() { paused = false }
    fun applyPolicy(policy: TrackingPolicy) { this.policy = policy }
}

class PolicyStore(private val engine: AdEngine) {
    fun update(policy: TrackingPolicy) { engine.config = policy.config }
}

/** The engine's session; it is its own host, connectivity monitor and receiver registry. */
class Session(private val engine: AdEngine) {
    val callbacks = ArrayList<Any>()
    val networkCallback = Any()
    val receiver = Any()
    private val receivers = ArrayList<Any>()
    val host get() = this
    val receiverRegistry get() = this

    init {
        callbacks.add(networkCallback)
        receivers.add(receiver)
    }

    fun connectivityMonitor() = this

    fun unregister(receiver: Any) { receivers.remove(receiver) }

    fun start() {
        val config = engine.config
        config.openListener?.onOpened()
        config.callback?.onDone()
        config.closeListener?.onClose()
    }
}
