package com.velvera.bird.network.repository

import kotlinx.coroutines.flow.flow

// Failures of the call or the emit are swallowed; nothing is emitted then.
fun registerDeviceFlow(params: Map<String, Any>) = flow {
    runCatching {
        // At most one value is emitted; the flow then completes.
        emit(UserRepository.safeApiCall({ registerDeviceRequest(params) }))
    }
}
