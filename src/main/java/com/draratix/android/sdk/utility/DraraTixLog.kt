package com.draratix.android.sdk.utility

import android.util.Log

/** The ad SDK copy's logger, with the member WithdrawHelper calls: a debug line under its tag. */
object DraraTixLog {
    @JvmStatic
    fun d(message: String) {
        Log.d("DraraTix", message)
    }
}
