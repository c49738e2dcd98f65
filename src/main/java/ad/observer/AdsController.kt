/*
 * A process-wide singleton that starts the monetization session, keeps the state shared by the ad,
 * consent and offer code, and sends each show request to an ad loader that is ready.
 * startInitialization must run first: it clears the startup fields, loads fonts, registers this
 * object for toast callbacks, puts HTTP clients and Retrofit instances into NetworkManager, then
 * observes the view model's config and user-offer LiveData through ConfigFetchCallback and
 * UserDataCallback. The banner, consent, interstitial and rewarded methods read the loader
 * singletons and AdsInitializerManager rather than their own state. Interstitial observers are
 * kept here, while rewarded listeners live in RewardedVideoLoaderHelper.
 */
package ad.observer

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Looper
import android.text.format.Formatter
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.fenrinix.data.attributes.viewModel.AttributesViewModel

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ads.mediation.AdConfig
import ads.mediation.AdsInitializerManager
import ads.mediation.ConsentDismissListener
import ads.mediation.EventSink
import ads.mediation.MaxInterstitialAdsLoader
import ads.mediation.RewardedAdProvider
import ads.mediation.RewardedAdWrapper
import ads.mediation.RewardedVideoLoaderHelper
import ads.mediation.WaterfallInterstitialLoader

import api2.IpResponse
import api2.MonetizationConfig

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
import offerwall.model.OffersSectionOffer
import offerwall.model.SurveyOption

import unnamed.NetworkManager
import unnamed.StringUtils

/**
 * Implements ToastListener with empty handlers, so registering in ToastHandler during
 * startInitialization has no effect beyond being in that list.
 */
object AdsController : ToastListener {
    /**
     * The object itself, exposed as a static field so Java callers can write
     * AdsController.instance.
     */
    @JvmField val instance: AdsController = this
    var usedVpnInSession: Boolean? = null
    /** Copy-on-write: an observer removes itself while the interstitial loaders notify them. */
    val observers = CopyOnWriteArrayList<InterstitialListener>()
    /**
     * Set to the fixed package literal by startInitialization, which sends the same literal to
     * both view model requests.
     */
    var appPackage = ""
    /**
     * Never null. A null user id passed to startInitialization is stored as an empty string.
     */
    var userId: String = ""
    /**
     * Cleared on every startInitialization call and read through isInitFailed.
     */
    var initFailed = false
    var isSdkReady = false
    var initialized = false
    var isFirstRun = true
    /**
     * The ad-unit source for NativeAdUnits. While it is null, all four native unit ids are null.
     */
    var adsLoader: AdConfig? = null
    var debugEnabled = false
    var loggingEnabled = false
    /**
     * Nullable on purpose. isShowToogleViewAllowed returns it unchanged, so callers see null
     * rather than false if it is cleared.
     */
    var isAdsAllowed: Boolean? = false
    /**
     * This field and startupTimeout, startupCode and startupRetries are all reset to null at the
     * start of each startInitialization.
     */
    var startupDelay: Int? = null
    var appConfig: IpResponse? = null
    var pendingMessage: String = ""
    var consentChecked: Boolean? = false
    var startupTimeout: Int? = null
    var startupCode: Int? = null
    /**
     * Backing field of offerConfig.
     */
    var repository: OffersSectionOffer? = null
    var startupRetries: Int? = null
    /**
     * Backing field of session. While it is null, startSession returns at once and
     * isOffersDialogDisabled reads false.
     */
    var monetizationConfig: MonetizationConfig? = null
    var serviceCache: Map<String, SurveyOption?>? = null

    /** The config under the name ConfigFetchCallback and the offers screens give it. */
    var session: MonetizationConfig?
        get() = monetizationConfig
        set(value) { monetizationConfig = value }

    /** The user's own offer (getOfferwallForAndroidUser), which the offers dialog invites to. */
    val offerConfig: OffersSectionOffer? get() = repository

    /** The config's block of offers for this user also keeps the offers dialog away. */
    val isOffersDialogDisabled: Boolean get() = monetizationConfig?.shouldBlockOffersForUser == true

    /** The Home screen's start of the monetization session (see startInitialization). */
    fun initialize(language: String?, userId: String?, activity: FragmentActivity, showConsent: () -> Unit, loggingEnabled: Boolean) =
        startInitialization(language, userId, activity, showConsent, loggingEnabled)

    /**
     * Loads the shared banner and keeps it refreshing; onComplete runs after the load request.
     * While the SDK waits for consent, the consent dialog comes first (its dismissal starts ads).
     */
    fun setupBanner(activity: Activity, adView: MaxAdView?, onComplete: () -> Unit) =
        if (AdsInitializerManager.instance?.waitingForConsent == true) showAndHandleConsent(activity, adView, onComplete)
        else LoadBannerAction(activity, adView, false, onComplete).invoke()

    /** Starts the user's own offer and opens its link (the offers dialog's open button). */
    fun openOfferWall(activity: FragmentActivity, viewModel: AttributesViewModel) =
        StartOfferAction(viewModel, activity).invoke()

    /** The server's ask for the real-user check (needToShowSwipeCheck), as SlideToActDialog reads it. */
    val isShowToogleViewAllowed: Boolean? get() = isAdsAllowed
    /**
     * Read-only views of the mutable fields above, for callers that should not write them.
     */
    val isInitFailed: Boolean get() = initFailed
    /**
     * Only an explicit true counts. Both null and false read as false.
     */
    val isConsentChecked: Boolean get() = consentChecked == true
    val isDebugEnabled: Boolean get() = debugEnabled

    /** The native pools' layouts (NativeAdSlot); unset, as the pools never start (see AdsInitializerManager). */
    @JvmField var firstTypeLayoutId: Int? = null
    @JvmField var secondTypeLayoutId: Int? = null
    @JvmField var thirdTypeLayoutId: Int? = null
    @JvmField var fourthTypeLayoutId: Int? = null

    /** The native pools' ad units, by type, from the config's native units. */
    @JvmField val nativeAdUnits = NativeAdUnits

    /**
     * Each call reads adsLoader at that moment, so the ids follow whatever config is current; they
     * are not copied at startup.
     */
    object NativeAdUnits {
        fun firstTypeAdUnitId(): String? = adsLoader?.nativeLargeAdUnit
        fun secondTypeAdUnitId(): String? = adsLoader?.nativeSmallAdUnit
        fun thirdTypeAdUnitId(): String? = adsLoader?.nativeAdditionalOneAdUnit
        fun fourthTypeAdUnitId(): String? = adsLoader?.nativeAdditionalTwoAdUnit
    }

    /**
     * AdvertisingIdClient does blocking I/O, so call this off the main thread. The result is null
     * when any of the three caught exceptions leaves adInfo null, or when the Info carries no id.
     */
    fun getAdvertisingId(activity: FragmentActivity): String? {
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var id: String? = null
        try {
            // If adInfo is still null, the !! throws NullPointerException, which the catch below
            // turns into a null result.
            id = adInfo!!.id
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return id
    }

    @JvmStatic
    fun isInterstitialReady(): Boolean {
        val waterfallReady = WaterfallInterstitialLoader.instance()?.interstitialAd?.isReady()
        if (waterfallReady == true) {
            return true
        }
        val maxReady = MaxInterstitialAdsLoader.getInstance()?.interstitialAd?.isReady()
        if (maxReady == true) {
            return true
        }
        return false
    }

    /**
     * Removes from the rewarded helper's shared list; an observer that is not in the list is left
     * as is.
     */
    fun removeListener(observer: EventSink) {
        RewardedVideoLoaderHelper.listeners.remove(observer)
    }

    /**
     * Does nothing unless the config has an app id and a security token. It starts the attribution
     * SDK, builds a request whose callback is an IntentRequestListener, and either queues a
     * StartTask or reports an error to that callback. It then registers the IntentCapture with
     * OfferwallRegistry in either case.
     */
    fun startSession(activity: Activity) {
        val config = monetizationConfig ?: return
        val appId = config.fyberAppId ?: return

        val securityToken = config.fyberSecurityToken ?: return

        // Double-checked locking, so two threads arriving together still create only one
        // IntentCapture.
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
            // The user id and token go into the app info builder only before the SDK has started.
            // Once it is started, these setters are skipped and the existing values stay.
            if (sdk.isStarted.get() == false) {
                // A blank user id is not written, which leaves the builder's previous value in
                // place.
                if (StringUtils.isNotBlank(id)) {
                    sdk.attributionSetup.appInfoBuilder.userId = id
                }
            }
            if (sdk.isStarted.get() == false) {
                // The trim predicate strips leading and trailing characters up to and including
                // space, so " abc\n" becomes "abc".
                sdk.attributionSetup.appInfoBuilder.securityToken = securityToken.trim { it <= ' ' }
            }
            sdk.start()
            val request = AttributionRequest(IntentRequestListener(intentCapture))
            val adRequest = request.request
            if (StringUtils.isNotBlank("CLOSE_ON_REDIRECT")) {
                var extras = adRequest.extras
                // The request's extras may be null, so a new map is attached before the redirect
                // flag is stored.
                if (extras == null) {
                    extras = HashMap()
                    adRequest.extras = extras
                }
                extras["CLOSE_ON_REDIRECT"] = true
            }

            // Becomes true only when all three checks below pass: device supported, SDK state not
            // AppInfo.EMPTY, and callback handler of an accepted class.
            val process: Boolean
            if (!DeviceSupport.isSupported()) {
                val task = DispatchTask(
                    request.callback,
                    AttributionError.DEVICE_NOT_SUPPORTED
                )
                // An error task runs inline when already on the main looper, and otherwise is
                // posted to SdkThreads.mainHandler. Each failure branch then sets process to
                // false.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    task.execute()
                } else {
                    SdkThreads.mainHandler.post(task)
                }
                process = false
            } else {
                // A state equal to AppInfo.EMPTY is reported as SDK_NOT_STARTED.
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
                    // A null handler never matches, so it ends in MISMATCH_CALLBACK_TYPE.
                    val cbHandler = cb.handler
                    if (cbHandler != null) {
                        for (i in cb.serviceClasses.indices) {
                            // Matches when the handler's class is the accepted class or a subtype
                            // of it; the first match ends the loop.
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
                val startTask = StartTask(request, activity)
                // StartTask runs on the SDK's executor, so this method returns without waiting for
                // it.
                SdkCore.instance().executor.execute(startTask)
            }
            // Runs whether or not the request was processed, so the capture is registered even
            // after an error was dispatched.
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
                    // Replaces the first IntentCapture already in the list, or appends one if none
                    // is there. Repeated startSession calls therefore leave a single IntentCapture
                    // entry from this method.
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
     * No duplicate check, unlike addListener. The same observer can sit in the list twice, and
     * each removeObserver call takes out one entry.
     */
    fun addObserver(observer: InterstitialListener) {
        observers.add(observer)
    }

    /**
     * Does nothing unless the helper's adLoaded flag is set. It prefers a RewardedAdWrapper whose
     * shared rewardedAd is ready, and otherwise shows the loader at currentIndex.
     */
    fun showRewardedAd() {
        if (RewardedVideoLoaderHelper.adLoaded) {
            val adWrapper = RewardedVideoLoaderHelper.loaders
                .firstOrNull { it is RewardedAdWrapper } as? RewardedAdWrapper
            if (adWrapper != null && RewardedAdWrapper.rewardedAd?.isReady() == true) {
                adWrapper.showAd()
            } else {
                val rewardedAdProvider = RewardedVideoLoaderHelper.loaders[RewardedVideoLoaderHelper.currentIndex] as RewardedAdProvider
                rewardedAdProvider.showAd()
            }
            // Cleared after showAd returns, so a second call does nothing until the flag is set
            // again.
            RewardedVideoLoaderHelper.adLoaded = false
        }
    }

    /**
     * Skips an observer already present, so each listener is registered at most once.
     */
    fun addListener(observer: EventSink) {
        if (!RewardedVideoLoaderHelper.listeners.contains(observer)) {
            RewardedVideoLoaderHelper.listeners.add(observer)
        }
    }

    @JvmStatic
    fun logDebug(message: String) {
        // loggingEnabled stays false until startInitialization sets it, so earlier messages are
        // dropped.
        if (loggingEnabled) {
            Log.wtf("LOG_WTF", message)
        }
    }

    fun removeObserver(observer: InterstitialListener) {
        observers.remove(observer)
    }

    fun getIpAddress2(activity: FragmentActivity): String {
        val wifiManager: WifiManager = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipAddress = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
        return ipAddress
    }

    /**
     * supportCode goes only to AuthInterceptor. NetworkManager is filled before getConfig and
     * getOfferwallForAndroidUser are called, and both requests use this.userId after it has been
     * normalised.
     */
    fun startInitialization(
        supportCode: String?,
        userId: String?,
        activity: FragmentActivity,
        showConsent: () -> Unit,
        loggingEnabled: Boolean
    ) {
        // Each call starts with the startup fields unset and the failure flag cleared.
        this.startupCode = null
        this.startupDelay = null
        this.startupRetries = null
        this.startupTimeout = null
        this.initFailed = false
        this.userId = userId ?: ""
        this.appPackage = "com.velvera.bird"
        // Set before the first logDebug, so the next line is logged when logging is on.
        this.loggingEnabled = loggingEnabled

        logDebug("startInitialization started")
        val context = activity.applicationContext
        val fonts = Fonts
        // Fonts load on the calling thread; a missing asset makes createFromAsset throw and stops
        // initialization at this point.
        fonts.regular = Typeface.createFromAsset(context.assets, "font/SF-Pro-Display-Regular.otf")
        fonts.bold = Typeface.createFromAsset(context.assets, "font/SF-Pro-Display-Bold.otf")
        fonts.medium = Typeface.createFromAsset(context.assets, "font/SF-Pro-Display-Medium.otf")
        fonts.semibold = Typeface.createFromAsset(context.assets, "font/SF-Pro-Display-Semibold.otf")

        ToastHandler.listeners.add(this)

        // Interceptors run in the order added. Logging comes last on authClient, so in debuggable
        // builds the full bodies it logs include the headers added by AuthInterceptor and
        // HeadersInterceptor.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val logging = HttpLoggingInterceptor().apply {
            // Release builds log nothing, and debuggable builds log full request and response
            // bodies.
            level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

        val authClient = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(supportCode))
            .addInterceptor(HeadersInterceptor())
            .addInterceptor(logging)
            .build()

        // Carries logging only, without AuthInterceptor or HeadersInterceptor, and serves only the
        // IP lookup Retrofit below.
        val plainClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        NetworkManager.client = authClient

        // Each base URL can be overridden by a system property. The default is non-null, so the !!
        // never throws.
        NetworkManager.retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("monetization.server", "https://general-config.example")!!)
            .client(authClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // Uses the same authenticated client as the main config service.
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

        // The common service is built from the main config Retrofit, not the offerwall or IP ones.
        NetworkManager.commonService = NetworkManager.retrofit.create(CommonService::class.java)

        // Activity-scoped, so other callers using this activity get the same view model instance.
        val viewModel = ViewModelProviders.of(activity).get(AttributesViewModel::class.java)

        // Lifecycle-bound to the activity, so SetConfigLambda stops receiving values once the
        // activity is destroyed.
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

        // Both observations are tied to the activity's lifecycle, and each callback is wrapped by
        // ObserverFactory.
        viewModel
            .getConfig("com.velvera.bird", this.userId)
            .observe(activity, ObserverFactory.create(configCallback, 30))

        val userConfigCallback = UserDataCallback()
        viewModel
            .getOfferwallForAndroidUser(this.userId, "com.velvera.bird")
            .observe(activity, ObserverFactory.create(userConfigCallback, 30))

    }

    /**
     * Returns true at the first hit among three checks, in order: build tags containing test-keys,
     * any listed su or Superuser path existing, then `which su` printing a line.
     */
    fun isDeviceRooted(): Boolean {
        val buildTags = Build.TAGS
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        val rootPaths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )
        for (path in rootPaths) {
            if (File(path).exists()) return true
        }
        var process: Process? = null
        try {
            // If the which binary is absent or exec fails, the Throwable is swallowed and the
            // check falls through to false. The finally block destroys the process in every case.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val reader = BufferedReader(InputStreamReader(process!!.inputStream))
            if (reader.readLine() != null) return true
        } catch (t: Throwable) {
        } finally {
            process?.destroy()
        }
        return false
    }

    /**
     * Uses per-type getNetworkInfo. A null Wi-Fi entry throws inside the try and yields false; a
     * null mobile entry matters only when Wi-Fi is not connected, because || stops early.
     */
    fun isNetworkConnected(activity: FragmentActivity): Boolean {
        try {
            val conn = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val mobile = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            return wifi.isConnectedOrConnecting || mobile.isConnectedOrConnecting
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Uses the same priority as isInterstitialReady. If the waterfall ad is not ready, only the
     * MAX loader is tried, and each branch checks again before showAd, so nothing is shown when
     * neither is ready.
     */
    fun showInterstitialAd() {
        val waterfallReady = WaterfallInterstitialLoader.instance()?.interstitialAd?.isReady()
        if (waterfallReady == true) {
            WaterfallInterstitialLoader.instance()?.let {
                logDebug("MaxWaterfallInterstitialAdsLoader showAd method is called successfully with interstitialAd?.isReady == ${it.interstitialAd?.isReady() == true}")
                if (it.interstitialAd?.isReady() == true) {
                    it.interstitialAd?.showAd()
                }
            }
        } else {
            MaxInterstitialAdsLoader.getInstance()?.let {
                logDebug("MaxInterstitialAdsLoader showAd method is called successfully with interstitialAd?.isReady == ${it.interstitialAd?.isReady() == true}")
                if (it.interstitialAd?.isReady() == true) {
                    it.interstitialAd?.showAd()
                }
            }
        }
    }

    /**
     * The manager is built from the first activity passed in; later calls reuse it. The dialog
     * opens only when the manager waits for consent, the AppLovin consent state is APPLIES and no
     * consent is recorded. onConsentHandled is handed to the banner action; when no dialog is
     * shown, the dismissal handling runs at once.
     */
    fun showAndHandleConsent(activity: Activity, adView: MaxAdView?, onConsentHandled: () -> Unit) {
        // The lock makes concurrent first calls create a single manager.
        if (AdsInitializerManager.instance == null) {
            synchronized(AdsInitializerManager::class.java) {
                if (AdsInitializerManager.instance == null) {
                    AdsInitializerManager.instance = AdsInitializerManager(activity)
                }
            }
        }
        AdsInitializerManager.instance?.let { manager ->

            val emptyAction = EmptyAction
            // The caller's callback is handed to the banner action that ConsentDismissListener
            // receives, not run directly here.
            val bannerAction = LoadBannerAction(activity, adView, false, onConsentHandled)
            val stateIsApplicable =
                AppLovinSdk.getInstance(activity).configuration.consentDialogState == AppLovinSdkConfiguration.ConsentDialogState.APPLIES
            val notConsented = !AppLovinPrivacySettings.hasUserConsent(activity)
            val showApplicable = stateIsApplicable && notConsented
            logDebug("showAndHandleConsent method is called successfully with shouldShowConsent = ${manager.waitingForConsent} and shouldShowConsentAccordingToAppLovin = $showApplicable ")
            logDebug("showAndHandleConsent method AppLovinSdk.getInstance(baseActivity).configuration.consentDialogState = ${AppLovinSdk.getInstance(activity).configuration.consentDialogState} ")
            logDebug("showAndHandleConsent method !AppLovinPrivacySettings.hasUserConsent(baseActivity) = ${!AppLovinPrivacySettings.hasUserConsent(activity)} ")
            // For example, if the manager is waiting, the state is APPLIES and no consent is
            // stored, the dialog opens. If the state is anything else, onDismiss runs at once even
            // while the manager is waiting.
            if (manager.waitingForConsent && showApplicable) {
                AppLovinSdk.getInstance(activity).userService.showConsentDialog(
                    activity,
                    ConsentDismissListener(activity, emptyAction, manager, bannerAction)
                )
            } else {
                ConsentDismissListener(activity, emptyAction, manager, bannerAction).onDismiss()
            }
        }
    }

    /**
     * ToastListener callbacks intentionally do nothing here.
     */
    override fun onShown() {
    }

    override fun onClicked() {
    }

    override fun onClosed() {
    }

    override fun onCompleted() {
    }
}
