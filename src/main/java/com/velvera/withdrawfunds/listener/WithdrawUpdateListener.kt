package com.velvera.withdrawfunds.listener

import androidx.lifecycle.MutableLiveData

/**
 * Tells the host that the user's coins may have changed: true after a withdrawal or a proofs load
 * the server accepted, false after one it refused.
 */
object WithdrawUpdateListener : MutableLiveData<Boolean>()
