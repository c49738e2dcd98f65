package ad.observer

import android.os.Handler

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
         * Handler() binds to the current thread's Looper, so the first use of this companion must
         * happen on a thread that has one, or construction throws.
         */
        init {
            // Created when the class is loaded; the instance is not kept.
            Handler()
        }
    }
}
