/*
 * Checks whether the current thread is the main looper's thread. A call on the wrong thread is
 * logged and, once setClientErrorController has run, also reported; nothing is thrown, so the
 * caller carries on.
 */
package com.draratix.android.sdk.assert_

import android.os.Looper
import analytics.ClientErrorReporter
import com.draratix.android.sdk.utility.DraraTixLog

/** Logs (and reports through the client-error controller, once set) a call on the wrong thread. */
class DefaultThreadAssert : ThreadAssert {
    private var clientErrorController: ClientErrorReporter? = null

    /**
     * A thread with no looper gets null from myLooper, so it counts as a background thread.
     */
    private val onMainThread: Boolean get() = Looper.myLooper() == Looper.getMainLooper()

    override fun runningOnMainThread() {
        if (!onMainThread) shouldNeverBeCalled("Expected to run on the main thread, ran on ${Thread.currentThread().name}")
    }

    override fun runningOnBackgroundThread() {
        if (onMainThread) shouldNeverBeCalled("Expected to run on a background thread, ran on the main thread")
    }

    override fun shouldNeverBeCalled(message: String?) {
        DraraTixLog.e(message ?: "shouldNeverBeCalled")
        clientErrorController?.reportError(17, message ?: "shouldNeverBeCalled", 4)
    }

    override fun setClientErrorController(clientErrorController: ClientErrorReporter) {
        this.clientErrorController = clientErrorController
    }
}
