package com.velvera.bird.network.repository

import com.velvera.bird.network.client.RetroClient
import kotlinx.coroutines.flow.flow

// A non-200 response or any other failure is swallowed; nothing is emitted then.
fun setFcmTokenFlow(params: Map<String, String>) = flow {
    runCatching {
        val call = RetroClient.USER_API_SERVICE.setFcmToken(params)
        val response = call?.execute()
        // Only exactly 200 emits; 201, 204 or a null call reach the throw.
        if (response?.code() == 200) {
            emit(response.body())
        } else {
            throw Throwable(response?.message())
        }
    }
}
