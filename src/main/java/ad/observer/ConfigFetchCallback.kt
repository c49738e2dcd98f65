/*
 * Applies a freshly fetched MonetizationConfig to process-wide state and starts the ad, survey and
 * offerwall integrations that the config enables. invoke first copies config fields into
 * AdsController and fills missing native ad units from the medium unit. Unless ad initialization
 * is skipped, it then starts AppLovinSdk through the AdsInitializerManager singleton. Next it
 * configures SurveyManager, optionally starts a survey poller, rebuilds
 * OfferwallRegistry.listeners from the shouldUse* flags, creates or rebuilds AdController from a
 * ViewConfig keyed by pollfishKey, and starts SurveyWall before launching startupInitCoroutine.
 * The singletons it touches are created lazily and kept, so a second invoke reuses them and only
 * reconfigures them.
 */
package ad.observer

import app.activity.AdController
import ads.mediation.AdConfig
import ads.mediation.AdsInitializerManager
import ads.mediation.ImpressionsTracker
import ads.mediation.SdkInitListener
import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import model.ApiRequest
import api.ApiRequestConfig
import api.RequestListener
import offers.OfferWallClient
import com.applovin.sdk.AppLovinSdk
import com.ironsource.mediationsdk.IronSource
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import com.sysalin.service.localDb.OfferDatabase
import com.offertoro.sdk.exception.OTException
import com.tapjoy.Tapjoy
import api2.MonetizationConfig
import engine.CoordinationInitResult
import app.device.PollfishListeners
import engine.ExecutorProvider
import engine.SessionFactory
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import manager.ErrorReporter
import manager.OfferWallCallback
import manager.OfferWallManager
import offerwall.ActivityCallbacks
import offerwall.AdGemHolder
import offerwall.AdGemMetadataHolder
import offerwall.AdGemOfferwall
import offerwall.IronSourceHolder
import offerwall.IronSourceOfferwallListener
import offerwall.NoOpInitListener
import offerwall.OfferwallProviderHolder
import offerwall.OfferwallRegistry
import offerwall.TapjoyPlacementCallbacks
import offerwall.TapjoyPlacementHolder
import app.settings.ViewConfig
import cyrario.survey.SharedStore
import cyrario.survey.SurveyManager as SurveyPoller
import prefs.PreferenceStore
import settings.AppConfig2
import startup.OfferWallInitializer
import app.storage.AppStorage
import survey.SurveyManager
import surveywall.OnSurveysError
import surveywall.OnSurveysLoaded
import surveywall.SurveyWall
import surveywall.SurveyWallRunnable
import tracking.TrackingPolicies
import unnamed.AyetSdk
import unnamed.InitTask
import unnamed.RefreshTask
import unnamed.SurveyCallback
import unnamed.SurveyWallClient
import unnamed.WarmupTask
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Function object handed to the config fetch and called with the fetched MonetizationConfig. Only
 * the nullness of the three replace*AdKey values is read: a non-null value turns on the fallback
 * to the medium native unit for one slot. showConsent and testDevicesIds are passed on to
 * SdkInitListener. attributesViewModel is passed as the Ref itself to startupInitCoroutine.
 */
class ConfigFetchCallback(
    unusedInteger: Int?,
    val replaceFirstAdKey: Int?,
    val replaceSecondAdKey: Int?,
    val replaceThirdAdKey: Int?,
    val activity: FragmentActivity,
    val userId: String,
    val showConsent: () -> Unit,
    val testDevicesIds: ArrayList<String>,
    val attributesViewModel: Ref.ObjectRef<AttributesViewModel>
) :
    Lambda<Unit>(1), (MonetizationConfig) -> Unit {
    val settings: AdsController = AdsController

    /**
     * Runs the whole startup sequence synchronously on the calling thread. An empty pollfishKey
     * throws IllegalArgumentException partway through. By then the ad SDK, surveys and offerwalls
     * are already set up, but the AdController, SurveyWall and coroutine steps have not run, and
     * the exception reaches whoever invoked this callback.
     */
    override fun invoke(fetchedConfig: MonetizationConfig) {
        AdsController.logDebug("getConfig is fetched successfully")
        // The whole config and several of its fields are stored on AdsController before any SDK is
        // started, so these values are already in place by the time the later steps run.
        AdsController.session = fetchedConfig
        val SDKConfig = fetchedConfig
        AdsController.serviceCache = SDKConfig.surveysOptionsMap
        AdsController.pendingMessage = SDKConfig.rewardsCount ?: "20-1000"
        AdsController.consentChecked = SDKConfig.shouldSkipVPNCheck

        // Only an explicit true enables debug; a null or false isBlack both give false.
        AdsController.debugEnabled = SDKConfig.isBlack == true

        // The impression flag is reset on every config fetch, so a showing state left over from an
        // earlier session does not carry over.
        ImpressionsTracker.isShowing = false

        // The "!= true" test treats a null flag like false, so ads are set up unless the config
        // explicitly says to skip them. Example: replaceSecondAdKey = 1 and nativeSmallAdUnit = ""
        // make nativeSmallAdUnit take nativeMediumAdUnit. If replaceSecondAdKey is null, the empty
        // value stays.
        if (SDKConfig.shouldSkipAdInitialization != true) {
            val adsConfig: AdConfig = SDKConfig.adConfig

            if (replaceFirstAdKey != null) {
                if (adsConfig.nativeLargeAdUnit.isNullOrEmpty()) {
                    adsConfig.nativeLargeAdUnit = adsConfig.nativeMediumAdUnit
                }
            }
            if (replaceSecondAdKey != null) {
                if (adsConfig.nativeSmallAdUnit.isNullOrEmpty()) {
                    adsConfig.nativeSmallAdUnit = adsConfig.nativeMediumAdUnit
                }
            }
            if (replaceThirdAdKey != null) {
                if (adsConfig.nativeAdditionalOneAdUnit.isNullOrEmpty()) {
                    adsConfig.nativeAdditionalOneAdUnit = adsConfig.nativeMediumAdUnit
                }
            }
        }

        // Assigned even when ad initialization is skipped, so adsLoader always reflects the
        // fetched config.
        AdsController.adsLoader = SDKConfig.adConfig

        if (SDKConfig.shouldSkipAdInitialization != true) {
            // Double-checked locking: the outer check avoids taking the lock on every call, and
            // the inner check under the class lock makes sure only one instance is created if two
            // threads race. The other holders below use the same pattern.
            if (AdsInitializerManager.instance == null) {
                synchronized(AdsInitializerManager::class.java) {
                    if (AdsInitializerManager.instance == null) {
                        AdsInitializerManager.instance = AdsInitializerManager(activity)
                    }
                }
            }
            val admobInit: AdsInitializerManager? = AdsInitializerManager.instance
            if (admobInit != null) {
                AdsController.logDebug("AdsInitializerManager initialize method is called successfully")

                // The mediation provider is set on the SDK instance before initializeSdk. The SDK
                // calls SdkInitListener when initialization completes, and the listener carries
                // the test device ids, the initializer manager, userId and showConsent.
                AppLovinSdk.getInstance(activity).setMediationProvider("max")
                AppLovinSdk.initializeSdk(
                    activity,
                    SdkInitListener(testDevicesIds, admobInit, activity, userId, showConsent)
                )
            }
        }
        val pollfishKey = SDKConfig.pollfishKey
        val bitlabsKey = SDKConfig.bitlabsKey
        // A null ironSourceAppKey becomes "", so the isNotEmpty check before IronSource.init also
        // covers a missing key.
        val ironSourceAppKey = SDKConfig.ironSourceAppKey ?: ""
        val appKeyOffertoro = SDKConfig.appKeyOffertoro
        val appSecretOffertoro = SDKConfig.appSecretOffertoro
        val theoremReachKey = SDKConfig.theoremReachKey
        val barText = SDKConfig.barText
        val barColorHex = SDKConfig.barColorHex
        val shouldUseTapJoy = SDKConfig.shouldUseTapJoy
        val shouldUseOffertoro = SDKConfig.shouldUseOffertoro
        val shouldUseIronSource = SDKConfig.shouldUseIronSource
        val shouldUseFyber = SDKConfig.shouldUseFyber
        val cpxAppId = SDKConfig.cpxAppId
        val cpxSecureHash = SDKConfig.cpxSecureHash
        val norraviaAppId = SDKConfig.norraviaAppId
        val shouldUseNorravia = SDKConfig.shouldUseNorravia
        val ayetAppKey = SDKConfig.ayetAppKey
        val shouldUseAyet = SDKConfig.shouldUseAyet
        val shouldUseAdGem = SDKConfig.shouldUseAdGem

        //start survey methods
        AdsController.logDebug("SurveysInitUtil initSurveys method is called successfully")
        val surveyManager = SurveyManager.getInstance()
        // The activity is held weakly, so the long-lived SurveyManager singleton does not keep a
        // destroyed activity in memory.
        surveyManager.currentActivity = WeakReference(activity)
        surveyManager.userId = userId
        surveyManager.theoremReachKey = theoremReachKey
        try {
            // "phone" is the telephony system service. A missing service, a null operator name, or
            // any exception from the lookup or cast all leave simOperator as "".
            val telephonyManager = activity.getSystemService("phone") as TelephonyManager?
            if (telephonyManager == null || telephonyManager.simOperatorName == null) {
                surveyManager.simOperator = ""
            } else {
                surveyManager.simOperator = telephonyManager.simOperatorName
            }
        } catch (unused: Exception) {
            surveyManager.simOperator = ""
        }
        surveyManager.setContext(activity)
        // Example: Build.BRAND "brandx" and Build.MODEL "m1" give "brandx m1". An SDK_INT of 34
        // gives sdkVersion "34".
        surveyManager.deviceName = Build.BRAND + " " + Build.MODEL
        surveyManager.sdkVersion = Build.VERSION.SDK_INT.toString()
        surveyManager.load()
        surveyManager.barText = "TheoremReach"
        surveyManager.barText = barText
        surveyManager.barColorHex = barColorHex

        // The poller starts only when cpxAppId, cpxSecureHash and userId are all non-empty.
        // Otherwise MonetizationGlobals keeps whatever poller and context it had before.
        if (!cpxAppId.isNullOrEmpty() && !cpxSecureHash.isNullOrEmpty() && userId.isNotEmpty()) {
            MonetizationGlobals.appContext = activity.applicationContext

            val requestListener = RequestListener()
            val apiKey = cpxAppId ?: "YOUR_CPX_APP_ID"
            val secureHash = cpxSecureHash ?: "YOUR_CPX_SECURE_HASH"
            val config = ApiRequestConfig(apiKey, userId, secureHash, requestListener)
            val apiRequest = ApiRequest(config)

            // A new poller is built on each qualifying invoke from an ApiRequest that wraps the
            // app id, userId, hash and a fresh RequestListener.
            val surveyPoller = SurveyPoller(apiRequest)
            // Reading the shared list makes sure SharedStore is initialized
            SharedStore.items

            // Start polling on the main looper unless it is already running
            if (surveyPoller.handler == null) {
                val handler = Handler(Looper.getMainLooper())
                surveyPoller.handler = handler
                handler.post(surveyPoller.pollRunnable)
            }
            // The global reference is replaced by this poller, and SurveysCloseListener is
            // registered on it.
            MonetizationGlobals.monetizationSdk = surveyPoller

            val surveyListener2 = SurveysCloseListener()
            surveyPoller.registerListener(surveyListener2)

            val registeredPoller = MonetizationGlobals.monetizationSdk
            if (registeredPoller != null && registeredPoller.handler == null) {
                val handler = Handler(Looper.getMainLooper())
                registeredPoller.handler = handler
                handler.post(registeredPoller.pollRunnable)
            }
        }

        if (OfferwallRegistry.instance == null) {
            synchronized(OfferwallRegistry::class.java) {
                if (OfferwallRegistry.instance == null) {
                    OfferwallRegistry.instance = OfferwallRegistry()
                }
            }
        }

        val offerwallRegistry = OfferwallRegistry.instance

        // Each invoke registers the enabled providers anew (Splash and Home each start a session).
        if (offerwallRegistry != null) {
            // Clearing first means a provider whose flag has turned false is dropped, and each
            // enabled provider appears once rather than once per invoke.
            offerwallRegistry.listeners.clear()
            // An empty Norravia key disables the Norravia storage setup further down.
            val norraviaKey: String = norraviaAppId ?: ""
            val validAAyetAppKey = ayetAppKey ?: "YOUR_AYET_APP_KEY"

            if (shouldUseTapJoy) {
                if (TapjoyPlacementHolder.instance == null) {
                    synchronized(TapjoyPlacementHolder::class.java) {
                        if (TapjoyPlacementHolder.instance == null) {
                            TapjoyPlacementHolder.instance = TapjoyPlacementHolder()
                        }
                    }
                }

                // getPlacement can return null. In that case no content request is made, but the
                // holder is still added to the registry.
                val tapjoyPlacement = TapjoyPlacementHolder.instance
                if (tapjoyPlacement != null) {
                    Tapjoy.setUserID(userId)
                    val placement = Tapjoy.getPlacement("OFFERWALL", TapjoyPlacementCallbacks(tapjoyPlacement))
                    tapjoyPlacement.placement = placement
                    placement?.requestContent()
                }

                if (tapjoyPlacement != null) {
                    offerwallRegistry.listeners.add(tapjoyPlacement)
                }
            }
            if (shouldUseFyber) {
                // This flag only starts an AdsController session. Nothing is added to the registry
                // for it.
                AdsController.startSession(activity)
            }
            if (shouldUseAdGem) {
                if (AdGemOfferwall.instance == null) {
                    synchronized(AdGemOfferwall::class.java) {
                        if (AdGemOfferwall.instance == null) {
                            AdGemOfferwall.instance = AdGemOfferwall()
                        }
                    }
                }

                // The player id is set to userId on every invoke in which this provider is
                // enabled.
                AdGemOfferwall.instance?.setPlayerId(activity, userId)
                if (AdGemOfferwall.instance == null) {
                    synchronized(AdGemOfferwall::class.java) {
                        if (AdGemOfferwall.instance == null) {
                            AdGemOfferwall.instance = AdGemOfferwall()
                        }
                    }
                }
                val adGemOffers = AdGemOfferwall.instance
                if (adGemOffers != null) {
                    offerwallRegistry.listeners.add(adGemOffers)
                }
            }
            if (shouldUseAyet) {
                if (OfferwallProviderHolder.instance == null) {
                    synchronized(OfferwallProviderHolder::class.java) {
                        if (OfferwallProviderHolder.instance == null) {
                            OfferwallProviderHolder.instance = OfferwallProviderHolder()
                        }
                    }
                }
                if (OfferwallProviderHolder.instance != null) {
                    val appContext: Application = activity.application
                    val noOpListener = NoOpInitListener()
                    val ayetKey = validAAyetAppKey

                    // The AyetSdk static fields are all assigned before lifecycle callbacks are
                    // registered and before saveCredentials. userIdentifier carries userId here.
                    AyetSdk.getInstance(appContext, ayetKey)
                    AyetSdk.context = appContext.applicationContext
                    AyetSdk.getInstance(appContext, ayetKey)
                    AyetSdk.application = appContext
                    AyetSdk.getInstance(appContext, ayetKey)
                    AyetSdk.userIdentifier = userId
                    AyetSdk.getInstance(appContext, ayetKey)
                    AyetSdk.callback = noOpListener
                    AyetSdk.getInstance(appContext, ayetKey)

                    // Any tracker from an earlier invoke is unregistered first. Otherwise each
                    // call would leave another lifecycle callback on the Application, and each one
                    // would receive every activity event.
                    AyetSdk.tracker?.let { AyetSdk.application.unregisterActivityLifecycleCallbacks(it) }
                    val activityLifecycle = AyetSdk.ActivityTracker()
                    AyetSdk.tracker = activityLifecycle
                    AyetSdk.application.registerActivityLifecycleCallbacks(activityLifecycle)

                    AyetSdk.saveCredentials(appContext, AyetSdk.appKey, AyetSdk.userIdentifier, null)

                    // Retention check runs at most once every 3 hours
                    val retentionChecker = AyetSdk()
                    // 10800000 ms = 3 × 60 × 60 × 1000. The default of 0 makes the first run pass.
                    // The new timestamp is written with commit, which is synchronous, before
                    // RefreshTask starts, so a failed refresh is not retried until the window has
                    // passed again.
                    val lastCheck = PreferenceManager.getDefaultSharedPreferences(appContext).getLong("ayet_last_retention_check", 0L)
                    if (System.currentTimeMillis() - lastCheck >= 10800000L) {
                        val editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                        editor.putLong("ayet_last_retention_check", System.currentTimeMillis())
                        editor.commit()
                        RefreshTask(appContext, retentionChecker).execute()
                    }

                    // Unlike the refresh, the warm-up and init tasks run on every invoke in which
                    // this provider is enabled.
                    WarmupTask(appContext).execute()

                    InitTask(AyetSdk.context).execute()
                }

                if (OfferwallProviderHolder.instance == null) {
                    synchronized(OfferwallProviderHolder::class.java) {
                        if (OfferwallProviderHolder.instance == null) {
                            OfferwallProviderHolder.instance = OfferwallProviderHolder()
                        }
                    }
                }

                val ayetOffers = OfferwallProviderHolder.instance
                if (ayetOffers != null) {
                    offerwallRegistry.listeners.add(ayetOffers)
                }
            }
            if (shouldUseOffertoro) {
                if (AdGemMetadataHolder.instance == null) {
                    synchronized(AdGemMetadataHolder::class.java) {
                        if (AdGemMetadataHolder.instance == null) {
                            AdGemMetadataHolder.instance = AdGemMetadataHolder()
                        }
                    }
                }
                val offertoroHolder = AdGemMetadataHolder.instance
                if (offertoroHolder != null) {
                    // Key, secret and userId are stored on the AppConfig2 singleton and read back
                    // from it below. If appKeyOffertoro or appSecretOffertoro is null, a level-2
                    // message is logged and initApp is skipped. The callback is still set and the
                    // holder is still registered.
                    val appConfig = AppConfig2.getInstance()
                    appConfig.offertoroAppKey = appKeyOffertoro
                    appConfig.offertoroAppSecret = appSecretOffertoro
                    appConfig.userId = userId
                    val offerWallManager = OfferWallManager.getInstance()
                    OfferWallInitializer.init(activity)

                    if (AppConfig2.getInstance().offertoroAppKey == null ||
                        AppConfig2.getInstance().offertoroAppSecret == null ||
                        AppConfig2.getInstance().userId == null
                    ) {
                        offerWallManager.logMessage(2, "OfferWall SDK not initialized")
                    } else {
                        val errorReporter = ErrorReporter.getInstance()
                        // The ErrorReporter client is created only once and kept across invokes.
                        if (errorReporter.client == null) {
                            errorReporter.client = OfferWallClient()
                        }
                        val key = AppConfig2.getInstance().offertoroAppKey
                        val secret = AppConfig2.getInstance().offertoroAppSecret
                        try {
                            // Only OTException is caught and printed; any other exception thrown
                            // by initApp propagates out of invoke.
                            OfferWallClient.initApp(key, secret, OfferWallCallback())
                        } catch (e: OTException) {
                            e.printStackTrace()
                        }
                    }

                    OfferWallManager.getInstance().callback = ActivityCallbacks(offertoroHolder)
                }

                if (AdGemMetadataHolder.instance == null) {
                    synchronized(AdGemMetadataHolder::class.java) {
                        if (AdGemMetadataHolder.instance == null) {
                            AdGemMetadataHolder.instance = AdGemMetadataHolder()
                        }
                    }
                }

                val offertoroHolder2 = AdGemMetadataHolder.instance
                if (offertoroHolder2 != null) {
                    offerwallRegistry.listeners.add(offertoroHolder2)
                }
            }
            if (shouldUseIronSource) {
                if (IronSourceHolder.instance == null) {
                    synchronized(IronSourceHolder::class.java) {
                        if (IronSourceHolder.instance == null) {
                            IronSourceHolder.instance = IronSourceHolder()
                        }
                    }
                }
                val ironsourceHolder = IronSourceHolder.instance
                // init runs only with a non-empty key and userId. Even when it is skipped, the
                // holder is still added to the registry below.
                if (ironsourceHolder != null && ironSourceAppKey.isNotEmpty() && userId.isNotEmpty()) {
                    IronSource.setUserId(userId)
                    IronSource.init(activity, ironSourceAppKey)
                    IronSource.setOfferwallListener(IronSourceOfferwallListener(ironsourceHolder))
                }

                if (IronSourceHolder.instance == null) {
                    synchronized(IronSourceHolder::class.java) {
                        if (IronSourceHolder.instance == null) {
                            IronSourceHolder.instance = IronSourceHolder()
                        }
                    }
                }
                val ironsourceOffers = IronSourceHolder.instance
                if (ironsourceOffers != null) {
                    offerwallRegistry.listeners.add(ironsourceOffers)
                }
            }
            if (shouldUseNorravia) {
                if (AdGemHolder.instance == null) {
                    synchronized(AdGemHolder::class.java) {
                        if (AdGemHolder.instance == null) {
                            AdGemHolder.instance = AdGemHolder()
                        }
                    }
                }
                // Storage is set up once per process under the AppStorage lock. Later calls with a
                // different Norravia key or userId do not overwrite the stored values.
                if (AdGemHolder.instance != null && norraviaKey.isNotEmpty() && userId.isNotEmpty()) {
                    synchronized(AppStorage) {
                        if (AppStorage.instance == null) {
                            AppStorage.database = OfferDatabase.getInstance(activity, AppStorage.scope)
                            AppStorage.instance = AppStorage

                            val prefsName = "NORRAVIA_SHARED_PREFERENCES"
                            // Mode 0 is Context.MODE_PRIVATE, so the file can be read only by this
                            // app.
                            AppStorage.preferences = activity.getSharedPreferences(prefsName, 0)

                            val storeKeyTrack = "NORRAVIA_APP_ID"
                            PreferenceStore.putString(storeKeyTrack, norraviaKey, AppStorage.preferences)

                            val storeKeyTrack2 = "NORRAVIA_USER_ID"
                            PreferenceStore.putString(storeKeyTrack2, userId, AppStorage.preferences)
                        }
                    }
                }

                if (AdGemHolder.instance == null) {
                    synchronized(AdGemHolder::class.java) {
                        if (AdGemHolder.instance == null) {
                            AdGemHolder.instance = AdGemHolder()
                        }
                    }
                }

                val norraviaOffers = AdGemHolder.instance
                if (norraviaOffers != null) offerwallRegistry.listeners.add(norraviaOffers)
            }
        }

        // The same ToastHandler object fills every listener slot of ViewConfig here and of
        // PollfishListeners below.
        val toastGroup = ToastHandler
        // An empty userId is passed as null, not as "".
        val userIdSafe = if (userId.isEmpty()) null else userId

        if (pollfishKey.isEmpty()) {
            throw IllegalArgumentException("`API KEY should not be empty`")
        }

        val adConfig = ViewConfig(
            pollfishKey,
            userIdSafe,
            true,
            true,
            true,
            toastGroup,
            toastGroup,
            toastGroup,
            toastGroup,
            toastGroup,
            toastGroup
        )

        // The first call creates AdController. Later calls keep the instance and rebuild its
        // engine session around the current activity.
        val engineManager = AdController.instance
        if (engineManager == null) {
            AdController.instance = AdController(adConfig, activity)
        } else {
            // The old state is cleared, the coordinator is paused, and the network callback and
            // receiver are removed. This stops the old session from receiving events before it is
            // replaced.
            engineManager.state = null
            engineManager.adEngine.coordinator().pause()
            val session = engineManager.adEngine.session
            val connectivityMonitor = session.host.connectivityMonitor()
            val networkCallback = session.networkCallback
            connectivityMonitor.callbacks.remove(networkCallback)
            session.receiverRegistry.unregister(session.receiver)
            // The provider is created if it is missing so its executors can be shut down. It is
            // then replaced by a new instance built from the default executors.
            var executorProvider = ExecutorProvider.instance
            if (executorProvider == null) {
                executorProvider = ExecutorProvider(ExecutorProvider.defaultExecutors)
                ExecutorProvider.instance = executorProvider
            }
            val executors = executorProvider.executors
            // shutdownNow interrupts running tasks and drops queued ones. Fresh executors replace
            // them for the rebuilt session.
            executors.backgroundExecutor?.shutdownNow()
            executors.networkExecutor?.shutdownNow()
            ExecutorProvider.instance = ExecutorProvider(ExecutorProvider.defaultExecutors)
            // The stored activity reference moves to the current activity, still held weakly.
            engineManager.activityRef = WeakReference(activity)
            val engine = engineManager.adEngine
            // Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE
            val policy = TrackingPolicies.create(adConfig, (activity.applicationInfo.flags and 2) == 0)
            // The new policy goes both to the policy store and to the coordinator, so both hold
            // the same tracking settings.
            engine.policyStore.value.update(policy)
            engine.coordinator().applyPolicy(policy)
            val initResult = CoordinationInitResult(policy.trackingAllowed, policy.limitedTracking)
            val coordRegistry = engine.coordinator()
            // SessionFactory receives the init result and coordinator through static fields, not
            // arguments, and these are assigned before create is called.
            SessionFactory.initResult = initResult
            SessionFactory.coordinator = coordRegistry
            engine.attach(activity)
            engine.session = SessionFactory.create(activity)
            // State is set again only after the new session exists, replacing the null assigned at
            // the start of the rebuild.
            engineManager.state = PollfishListeners(toastGroup, null, toastGroup, toastGroup, toastGroup, toastGroup, toastGroup)
        }
        // Runs on both paths. After a rebuild it undoes the pause applied above; after first
        // creation it resumes the new engine's coordinator.
        AdController.instance?.adEngine?.coordinator()?.resume()

        // SurveyWall is configured through static fields, and a new client is built from
        // bitlabsKey and userId on each invoke.
        SurveyWall.token = bitlabsKey
        SurveyWall.userId = userId
        SurveyWall.client = SurveyWallClient(bitlabsKey, userId)
        // SurveyWallRunnable runs on its own new thread, not on the caller's thread.
        Thread(SurveyWallRunnable(activity, 0)).start()
        val surveyWallClient = SurveyWall.client
        if (surveyWallClient != null) {
            val onLoaded = OnSurveysLoaded()
            val onError = OnSurveysError()
            // The survey request is queued asynchronously. Its results arrive through
            // SurveyCallback, which forwards to OnSurveysLoaded or OnSurveysError.
            surveyWallClient.api.getSurveys().enqueue(SurveyCallback(onLoaded, onError))
        }
        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default and is not cancelled
        // when the activity is destroyed.
        GlobalScope.launch { activity.startupInitCoroutine(attributesViewModel) }
    }
}
