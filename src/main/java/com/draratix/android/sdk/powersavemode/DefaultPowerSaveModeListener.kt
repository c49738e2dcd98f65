package com.draratix.android.sdk.powersavemode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import kotlinx.coroutines.CoroutineScope

/** Reads the battery saver from the power manager and follows its changes by broadcast. */
class DefaultPowerSaveModeListener(
    private val context: Context,
    private val powerManager: PowerManager,
    scope: CoroutineScope
) : PowerSaveModeListener, CoroutineScope by scope {

    override var isLowPowerEnabled: Boolean = powerManager.isPowerSaveMode
        private set

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isLowPowerEnabled = powerManager.isPowerSaveMode
        }
    }

    init {
        context.registerReceiver(receiver, IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
    }

    /** Stops following the battery saver (the SDK's controller is cleaned up). */
    fun disable() {
        context.unregisterReceiver(receiver)
    }
}
