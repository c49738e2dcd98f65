package com.velvera.bird.network.repository

import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits null when no call is returned or the response has no body; execute() blocks the collector.
 */
internal suspend fun UserRepository.setReferralLink(params: HashMap<String, Any?>): Flow<ObjectBaseModel<User>?> {
    // Any failure of the call is swallowed and nothing is emitted
    return flow { runCatching { RetroClient.GENERAL_API_SERVICE.setReferralLink(params)?.execute()?.body() }.onSuccess { emit(it) } }
}
