package com.velvera.bird.viewmodel

class RegisterDeviceCompletion {
    /**
     * This runs after device registration ends, whether it succeeded or failed.
     */
    suspend operator fun invoke() {
        // Nothing to do when the flow completes.
    }
}
