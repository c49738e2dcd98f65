package ad.observer

import android.os.Handler
import android.os.Looper

/**
 * A lightweight registry that holds globally-shared [AdStateCallback] listeners.
 */
abstract class CallbackRegistry : AdStateCallback {
    companion object {
        /** Holds all callbacks that should receive global ad-state events. */
        val callbacks = mutableListOf<Any>()
        var initialized: Boolean = false
            get() = field
            set(value) {
                field = value
            }

        /**
         * The handler binds to the main Looper, so the first use of this companion may
         * happen on any thread.
         */
        init {
            // Created when the class is loaded; the instance is not kept.
            Handler(Looper.getMainLooper())
        }
    }
}
