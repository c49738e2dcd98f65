/*
 * Wraps three game endpoints of RetroClient.GAME_API as cold single-value flows: each flow, when
 * collected, runs its request through the inherited safeApiCall, emits that one result, and runs
 * upstream on the caller-given context through flowOn.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.GameResult
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.BaseApiResponse
import com.velvera.bird.network.client.RetroClient
import com.velvera.bird.network.parser.GameStartDetail
import com.velvera.bird.network.parser.RemoteGameConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object GameRepository : BaseApiResponse() {

    suspend fun startGame(param: MutableMap<String, Any?>, context: CoroutineContext) =
        flow<ObjectBaseModel<GameStartDetail>> {
            // Nothing is requested until the flow is collected; each collection repeats the
            // request and emits one value.
            emit(safeApiCall {
                RetroClient.GAME_API.startGame(param)
            })
        }.flowOn(context)

    suspend fun getRemoteGameConfig(param: MutableMap<String, Any?>, context: CoroutineContext) =
        flow<ObjectBaseModel<RemoteGameConfig>> {
            emit(
                safeApiCall {
                    RetroClient.GAME_API.getGameConfig(param)
                }
            )
        }.flowOn(context)

    /**
     * Takes a read-only Map, unlike the other two, so callers need not build a mutable one.
     */
    suspend fun finishGameSession(param: Map<String, Any?>, context: CoroutineContext) =
        flow<ObjectBaseModel<GameResult>> {
            emit(
                safeApiCall {
                    RetroClient.GAME_API.finishGame(param)
                }
            )
        }.flowOn(context)

}
