package com.velvera.bird.network.repository

import com.velvera.bird.model.EarnCoins
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits at most one value. When the call fails, the flow completes without emitting anything.
 */
fun UserRepository.watchDailyRewardVideoFlow(param: Map<String, Any>): Flow<ObjectBaseModel<EarnCoins>> {
    return flow {
        // Any failure of the call or of the emit is swallowed
        runCatching {
            emit(safeApiCall { RetroClient.USER_API_SERVICE.dailyVideoGif(param) })
        }
    }
}
