package com.velvera.bird.network.repository

import com.velvera.bird.network.client.RetroClient
import kotlinx.coroutines.flow.flow

// Failures of the call or the emit are swallowed; nothing is emitted then.
fun saveGenerateDReferralLinkFlow(params: HashMap<String, Any?>) = flow {
    runCatching {

        val call = RetroClient.GENERAL_API_SERVICE.saveReferralLink(params)
        // execute() runs synchronously; a null call or empty body emits null, not nothing.
        val response = call?.execute()
        emit(response?.body())
    }
}
