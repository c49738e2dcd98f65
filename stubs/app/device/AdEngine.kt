package app.device

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.attribution.BaseResponseCallback
import app.settings.ViewConfig
import engine.SessionFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.UUID
import survey.SurveyInfo
import tracking.TrackingPolicy

/*
 * Stand-in for the Pollfish survey SDK's engine (no file holds it; the SDK copy's controller
 * app.activity.AdController drives it), with only the members the app and the controller call.
 * The engine asks for a survey through the copy's SurveyLoadStep (the device, parameter and
 * session pieces it needs, which no file holds, are filled in here from the device), which posts
 * to the survey server (stubs/server/SurveySdkServer, at the setting "survey.sdk.server"). A
 * survey given is published on its event bus on the main thread, where the copy's ResultListener
 * hands it to the listeners, and the status turns enabled; none given is published as not
 * available. A started session shows the survey, which completes and closes at once, each
 * published in that order.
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
        // Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE
        val release = (activity.applicationInfo.flags and 2) == 0
        val configuration = SdkConfiguration(config.title, release, 0, config.enabled, config.checked == true,
            config.subtitle, null, 1, 1, 0, false, 1, null)
        ConfigurationHolder.configuration = configuration
        val context = activity.applicationContext
        val main = Handler(Looper.getMainLooper())
        Thread {
            val loaded = loadStep(context, configuration).createResult(configuration)
            main.post {
                enabled = loaded is Result.Success<*>
                if (loaded is Result.Success<*>) {
                    val received = SurveyInfo(100, 80, 5, "stand-in", "coins", 100, 10)
                    survey = received
                    eventBus.value.publish(SurveyEvent.Received(received))
                } else {
                    eventBus.value.publish(SurveyEvent.NotAvailable.INSTANCE)
                }
            }
        }.start()
    }

    fun complete() {
        eventBus.value.publish(SurveyEvent.Shown.INSTANCE)
        eventBus.value.publish(SurveyEvent.Completed(survey))
        eventBus.value.publish(SurveyEvent.Closed.INSTANCE)
    }

    private fun loadStep(context: Context, configuration: SdkConfiguration): SurveyLoadStep {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: UUID.randomUUID().toString()
        val provider = object : ConfigProvider {
            override fun isTrackingEnabled() = configuration.releaseMode
            override fun ensureLoaded() {}
            override fun frameworkInfo() = FrameworkInfo()
            override fun load(url: String): Result<*> = Result.Failure.NotFound(IOException(url))
        }
        val sessionInfo = object : SessionInfo {
            override fun sessionNumber() = 1
            override fun sessionToken() = deviceId
        }
        val user = object : UserInfoSource {
            override fun hasConsent(): Result<Boolean> = Result.Success(false)
            override fun fetchUserId(): Result<String> = Result.Success(deviceId)
        }
        val device = object : BaseResponseCallback<Any>() {
            override fun createResult(obj: Any?): Result<*> = Result.Success(deviceSpecs(context))
        }
        val params = object : BaseResponseCallback<Any>() {
            override fun createResult(obj: Any?): Result<*> = Result.Success(BaseParams(configuration.apiKey,
                deviceId, configuration.surveyFormat, configuration.surveyId, configuration.requestUuid, 117,
                !configuration.releaseMode, System.currentTimeMillis().toString(), configuration.clickId, false))
        }
        val api = SurveyApi { body -> post(configuration.host + "/survey", body) }
        return SurveyLoadStep(SessionHolder(api), EventMapper(sessionInfo, provider),
            ParamsStep(UserInfoAdapter(user)), SurveyRequestMapper(device, params, provider))
    }

    private fun deviceSpecs(context: Context): DeviceSpecs {
        val metrics = context.resources.displayMetrics
        val info = context.applicationInfo
        val locale = Locale.getDefault().toString()
        return DeviceSpecs(Build.MODEL, null, null, null, null, null, context.packageName, Build.VERSION.SDK_INT,
            metrics.heightPixels, metrics.widthPixels, Build.MANUFACTURER, null, null, locale, null, null, null,
            null, null, true, null, info.targetSdkVersion, Build.BOARD, Build.BRAND, true, listOf(locale), null,
            false, Build.SUPPORTED_ABIS.firstOrNull(), context.packageManager.getApplicationLabel(info).toString(), null)
    }

    private fun post(url: String, body: String): Result<String> = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        if (connection.responseCode != 200) throw IOException("HTTP " + connection.responseCode)
        Result.Success(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
    } catch (e: IOException) {
        Result.Failure.RequestFailure(e)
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
