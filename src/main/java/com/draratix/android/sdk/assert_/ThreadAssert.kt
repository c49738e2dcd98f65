package com.draratix.android.sdk.assert_

import analytics.ClientErrorReporter

/** Checks the thread a call runs on; a wrong thread is reported, not thrown. */
interface ThreadAssert {
    fun runningOnMainThread()
    fun runningOnBackgroundThread()
    fun shouldNeverBeCalled(message: String?)
    fun setClientErrorController(clientErrorController: ClientErrorReporter)
}
