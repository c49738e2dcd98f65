package com.draratix.android.sdk.powersavemode

/** Whether the device's battery saver is on, as the SDK's requests report it. */
interface PowerSaveModeListener {
    val isLowPowerEnabled: Boolean
}
