package ad.observer

import android.app.Activity
import android.graphics.Typeface
import android.os.Looper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.fenrinix.data.attributes.viewModel.AttributesViewModel

import java.lang.ref.WeakReference
import java.util.HashMap

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import app.attribution.AttributionError
import app.attribution.AttributionRequest
import app.attribution.StartTask
import app.attribution.AppInfo
import app.attribution.internal.DeviceSupport
import app.attribution.DispatchTask
import app.core.SdkCore
import app.core.SdkThreads
import app.fonts.Fonts

import business.BusinessModule

import livedata.ObserverFactory

import network.AuthInterceptor
import network.CommonService
import network.HeadersInterceptor

import offerwall.IntentCapture
import offerwall.IntentRequestListener
import offerwall.OfferwallRegistry

import unnamed.NetworkManager
import unnamed.StringUtils

/*
 * AdsController's two session starts, kept apart from the object so that it builds while what
 * they start is not yet in the build: startSession starts the Fyber offerwall session (the Fyber
 * SDK copy, app.attribution and app.core), and startInitialization fetches the monetization config,
 * whose ConfigFetchCallback starts every ad, offerwall and survey SDK. Callers outside ad.observer
 * import them (ad.observer.startSession, ad.observer.startInitialization).
 */

/**
 * Returns without doing anything when the config, app ID or security token is null.
 */
fun AdsController.startSession(activity: Activity) {
    val config = monetizationConfig ?: return
    val appId = config.fyberAppId ?: return

    val securityToken = config.fyberSecurityToken ?: return

    // Double-checked creation, so concurrent callers end up sharing one instance.
    if (IntentCapture.instance == null) {
        synchronized(IntentCapture::class.java) {
            if (IntentCapture.instance == null) {
                IntentCapture.instance = IntentCapture()
            }
        }
    }
    IntentCapture.instance?.let { intentCapture ->
        val id = this.userId
        val sdk = SdkCore.create(activity, appId)
        // userId and the token are written to the builder only before the SDK has started.
        // After that the values from the first start stay in effect. A blank userId is never
        // written.
        if (sdk.isStarted.get() == false) {
            if (StringUtils.isNotBlank(id)) {
                sdk.attributionSetup.appInfoBuilder.userId = id
            }
        }
        if (sdk.isStarted.get() == false) {
            // Trimming chars <= ' ' strips spaces and control characters from both ends, for
            // example "\tabc \n" becomes "abc".
            sdk.attributionSetup.appInfoBuilder.securityToken = securityToken.trim { it <= ' ' }
        }
        sdk.start()
        val request = AttributionRequest(IntentRequestListener(intentCapture))
        val adRequest = request.request
        if (StringUtils.isNotBlank("CLOSE_ON_REDIRECT")) {
            var extras = adRequest.extras
            if (extras == null) {
                extras = HashMap()
                adRequest.extras = extras
            }
            extras["CLOSE_ON_REDIRECT"] = true
        }

        // process is true only when the device is supported, the SDK state is not
        // AppInfo.EMPTY and the handler matches. Each failure is reported through the callback
        // instead of starting the task.
        val process: Boolean
        if (!DeviceSupport.isSupported()) {
            val task = DispatchTask(
                request.callback,
                AttributionError.DEVICE_NOT_SUPPORTED
            )
            // Error callbacks always run on the main thread: inline when already on it,
            // otherwise posted to the main handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.execute()
            } else {
                SdkThreads.mainHandler.post(task)
            }
            process = false
        } else {
            if (SdkCore.instance().state == AppInfo.EMPTY) {
                val task = DispatchTask(
                    request.callback,
                    AttributionError.SDK_NOT_STARTED
                )
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    task.execute()
                } else {
                    SdkThreads.mainHandler.post(task)
                }
                process = false
            } else {
                // The callback handler must match one of the accepted callback classes
                val cb = request.callback
                var isMatching = false
                val cbHandler = cb.handler
                if (cbHandler != null) {
                    // A null handler never matches, so it is reported as
                    // MISMATCH_CALLBACK_TYPE.
                    for (i in cb.serviceClasses.indices) {
                        if (cb.serviceClasses[i].isAssignableFrom(cbHandler.javaClass)) {
                            isMatching = true
                            break
                        }
                    }
                }
                if (!isMatching) {
                    val task = DispatchTask(
                        request.callback,
                        AttributionError.MISMATCH_CALLBACK_TYPE
                    )
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        task.execute()
                    } else {
                        SdkThreads.mainHandler.post(task)
                    }
                    process = false
                } else {
                    process = true
                }
            }
        }
        if (process) {
            WeakReference(activity)
            // StartTask runs on the SDK executor, not on the calling thread.
            val startTask = StartTask(request, activity)
            SdkCore.instance().executor.execute(startTask)
        }
        IntentCapture.instance?.let { capture ->
            if (OfferwallRegistry.instance == null) {
                synchronized(OfferwallRegistry::class.java) {
                    if (OfferwallRegistry.instance == null) {
                        OfferwallRegistry.instance = OfferwallRegistry()
                    }
                }
            }
            val instance = OfferwallRegistry.instance
            instance?.let {
                val listeners = it.listeners
                // The first IntentCapture entry is replaced in place, so repeated sessions do
                // not add more entries.
                val idx = listeners.indexOfFirst { l -> l is IntentCapture }
                if (idx == -1) {
                    listeners.add(capture)
                } else {
                    listeners[idx] = capture
                }
            }
        }
    }
}

/**
 * The startup fields and initFailed are cleared first so a repeat call starts from null and
 * false. The config and offerwall LiveData are observed with the activity as owner, so results
 * are delivered only while it is at least STARTED and observers are dropped when it is
 * destroyed.
 */
fun AdsController.startInitialization(
    supportCode: String?,
    userId: String?,
    activity: FragmentActivity,
    showConsent: () -> Unit,
    loggingEnabled: Boolean
) {
    this.startupCode = null
    this.startupDelay = null
    this.startupRetries = null
    this.startupTimeout = null
    this.initFailed = false
    this.userId = userId ?: ""
    this.appPackage = "com.velvera.bird"
    this.loggingEnabled = loggingEnabled

    logDebug("startInitialization started")
    val context = activity.applicationContext
    val fonts = Fonts
    // createFromAsset throws when an asset is missing, so all four font files must be present
    // under assets/font.
    fonts.regular = Typeface.createFromAsset(context.assets, "font/SF-Pro-Display-Regular.otf")
    fonts.bold = Typeface.createFromAsset(context.assets, "font/SF-Pro-Display-Bold.otf")
    fonts.medium = Typeface.createFromAsset(context.assets, "font/SF-Pro-Display-Medium.otf")
    fonts.semibold = Typeface.createFromAsset(context.assets, "font/SF-Pro-Display-Semibold.otf")

    ToastHandler.listeners.add(this)

    // Interceptors run in the order added. Logging comes last on authClient, so the full
    // bodies it logs include the headers added by AuthInterceptor and HeadersInterceptor.
    val logging = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    val authClient = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(supportCode))
        .addInterceptor(HeadersInterceptor())
        .addInterceptor(logging)
        .build()

    // plainClient has no auth or header interceptors. It backs only the public IP lookup, so
    // those headers are never sent there.
    val plainClient = OkHttpClient.Builder()
        .addInterceptor(logging)
        .build()

    NetworkManager.client = authClient

    NetworkManager.retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("monetization.server", "https://general-config.example")!!)
        .client(authClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    NetworkManager.offerwallRetrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("offerwall.server", "https://offerwall-sdk.example")!!)
        .client(authClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    NetworkManager.ipRetrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("ipapi.server", "https://freeipapi.com")!!)
        .client(plainClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    // This depends on NetworkManager.retrofit being assigned just above; creating the service
    // earlier would bind to the previous instance.
    NetworkManager.commonService = NetworkManager.retrofit.create(CommonService::class.java)

    val viewModel = ViewModelProviders.of(activity).get(AttributesViewModel::class.java)

    BusinessModule.liveData().observe(activity, Observer(SetConfigLambda))

    val configCallback = ConfigFetchCallback(
        unusedInteger = null,
        replaceFirstAdKey = null,
        replaceSecondAdKey = null,
        replaceThirdAdKey = null,
        activity = activity,
        userId = userId ?: "",
        showConsent = showConsent,
        testDevicesIds = ArrayList(),
        attributesViewModel = kotlin.jvm.internal.Ref.ObjectRef<AttributesViewModel>().apply { element = viewModel }
    )

    viewModel
        .getConfig("com.velvera.bird", this.userId)
        .observe(activity, ObserverFactory.create(configCallback, 30))

    val userConfigCallback = UserDataCallback()
    viewModel
        .getOfferwallForAndroidUser(this.userId, "com.velvera.bird")
        .observe(activity, ObserverFactory.create(userConfigCallback, 30))

}
