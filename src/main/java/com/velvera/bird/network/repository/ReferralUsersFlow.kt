package com.velvera.bird.network.repository

import com.velvera.bird.network.client.RetroClient
import kotlinx.coroutines.flow.flow

// Failures of the call or the emit are swallowed; nothing is emitted then.
fun referralUsersFlow(params: HashMap<String, Any?>) = flow {
    runCatching {
        // Emits whatever safeApiCall returns, once; the flow then completes.
        emit(UserRepository.safeApiCall({ RetroClient.GENERAL_API_SERVICE.getReferralUsers(params) }))
    }
}
