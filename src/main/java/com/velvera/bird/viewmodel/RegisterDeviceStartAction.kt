package com.velvera.bird.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class RegisterDeviceStartAction {
    /**
     * Emits nothing, so no value comes before the upstream values.
     */
    suspend operator fun invoke(e: FlowCollector<*>) {
        // Nothing to do when the flow starts.
    }
}
