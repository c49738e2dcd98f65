package com.velvera.bird.network.repository

import com.velvera.bird.network.client.RetroClient
import kotlinx.coroutines.flow.flow

// Failures of the call or the emit are swallowed; nothing is emitted then.
fun pairUserBetweenAppsFlow(param: Map<String, String>) = flow {
    runCatching {
        val call = RetroClient.GENERAL_API_SERVICE.pairUserBetweenApps(param)
        val response = call?.execute()

        // Emits null, not nothing, when call is null or the response has no body.
        emit(response?.body())
    }
}
