package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import initialization.InitCallback

/*
 * Stand-in for the ayeT offerwall SDK (the copy unnamed/AyetSdk.java with its tasks is far from
 * compiling), with only the members ConfigFetchCallback and the offers tab call: the SDK keeps the
 * app's key and user, tracks the app's activities, its start-up tasks (retention check, device
 * registration, init) succeed at once, and once initialized showOfferwall() shows the offerwall,
 * which closes at once (the openings are counted in [offerwallShown]).
 */
object AyetSdk {
    lateinit var application: Application
    lateinit var context: Context
    var appKey: String = ""
    var appTitle: String? = null
    var callback: InitCallback? = null
    var tracker: ActivityTracker? = null
    var initialized = false
    var registered = false
    var offerwallShown = 0

    fun showOfferwall(activity: Activity?) {
        if (activity != null && initialized) offerwallShown++
    }

    /** The first non-empty key stays. */
    fun getInstance(application: Application, key: String?): AyetSdk {
        if (appKey.isEmpty() && !key.isNullOrEmpty()) appKey = key
        return this
    }

    fun saveCredentials(context: Context, key: String?, externalId: String?, config: Any?) {
        if (key != null) appKey = key
        if (externalId != null) appTitle = externalId
    }

    /** Counts the app's started activities. */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        var startedCount = 0

        override fun onActivityStarted(activity: Activity) { startedCount++ }
        override fun onActivityStopped(activity: Activity) { if (startedCount > 0) startedCount-- }
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}

class RetentionChecker {
    inner class RetentionTask(val context: Context) {
        fun execute() {}
    }
}

class RegisterDeviceTask(val context: Context) {
    fun execute() { AyetSdk.registered = true }
}

/** Init succeeds: the SDK counts as initialized (its callback hears only of failures). */
class InitSdkTask(val context: Context) {
    fun execute() { AyetSdk.initialized = true }
}
