package app.device

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.settings.ViewConfig
import engine.SessionFactory
import survey.SurveyInfo
import tracking.TrackingPolicy

/*
 * Stand-in for the Pollfish survey SDK's engine (no file holds it; the SDK copy's controller
 * app.activity.AdController drives it), with only the members the app and the controller call.
 * The engine starts with the app's ViewConfig and receives a survey at once: it publishes the
 * survey on its event bus on the main thread, where the copy's ResultListener hands it to the
 * listeners, and the status turns enabled. A started session shows the survey, which completes
 * and closes at once, each published in that order.
 */
class AdEngine(var config: ViewConfig, activity: FragmentActivity) {
    @JvmField val eventBus = lazy { EventBus<SdkEvent>() }
    private val coordinator = Coordinator(this)
    private var enabled = false
    private var survey: SurveyInfo? = null
    val policyStore = lazy { PolicyStore(this) }
    var session = Session(this)

    init {
        SessionFactory.coordinator = coordinator
        attach(activity)
    }

    fun coordinator() = coordinator

    fun currentStatus() = Status(enabled)

    fun attach(activity: Activity) {
        Handler(Looper.getMainLooper()).post {
            enabled = true
            val received = SurveyInfo(100, 80, 5, "stand-in", "coins", 100, 10)
            survey = received
            eventBus.value.publish(SurveyEvent.Received(received))
        }
    }

    fun complete() {
        eventBus.value.publish(SurveyEvent.Shown.INSTANCE)
        eventBus.value.publish(SurveyEvent.Completed(survey))
        eventBus.value.publish(SurveyEvent.Closed.INSTANCE)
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

    fun start() = engine.complete()
}
