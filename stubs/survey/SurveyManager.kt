package survey

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

/**
 * Stand-in for the TheoremReach survey SDK's entry point, as the app names it (survey.SurveyManager),
 * which no registry here serves: initialize() sets up the client, its settings and config, after
 * which a survey counts as available; showSurveys() opens the reward center (here: counts the
 * opening, [shown]), which closes at once; load() (the start-up ConfigFetchCallback makes, after
 * setting the user, key, device and bar settings) initializes it. Only the members the app calls.
 */
class SurveyManager private constructor() {
    /** The activity the SDK shows its screens over; the app sets it on resume and clears it on pause. */
    var currentActivity: WeakReference<Activity>? = null
    var settings: Any? = null
    var config: Any? = null
    var surveyAvailable: Boolean = false
    private var client: Any? = null
    private var context: Context? = null

    var userId: String? = null
    var theoremReachKey: String? = null
    var simOperator: String? = null
    var deviceName: String? = null
    var sdkVersion: String? = null
    var barText: String? = null
    var barColorHex: String? = null

    /** How many times the reward center was opened. */
    var shown = 0
        private set

    fun getClient(): Any? = client

    fun getContext(): Context? = currentActivity?.get() ?: context

    fun setContext(context: Context) {
        this.context = context.applicationContext
    }

    fun load() = initialize()

    fun initialize() {
        client = Any()
        settings = Any()
        config = Any()
        surveyAvailable = true
    }

    /** The SDK logs that it was used before initialize(). */
    fun reportNotInitialized() {
        android.util.Log.w("SurveyManager", "not initialized")
    }

    fun showSurveys() {
        if (client != null) shown++
    }

    companion object {
        private val instance = SurveyManager()

        @JvmStatic fun getInstance(): SurveyManager = instance
    }
}
