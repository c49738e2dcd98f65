package analytics

import android.content.Context
import android.os.Bundle

/**
 * Stand-in for Firebase Analytics, which no registry here serves: the app's events are kept in
 * process ([events], name and parameters, in order) instead of being sent. Only the members the
 * app calls.
 */
class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        /** The events logged so far, oldest first. */
        @JvmField val events = ArrayList<Pair<String, Bundle?>>()

        @JvmStatic fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
