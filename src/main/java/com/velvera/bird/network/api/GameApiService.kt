/*
 * Declares the game endpoints as Retrofit suspend calls. Each converts a map into the POST body
 * and returns the raw Response, so callers check the HTTP status before reading the envelope and
 * its payload.
 */
package com.velvera.bird.network.api

import com.velvera.bird.model.GameResult
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.parser.GameStartDetail
import com.velvera.bird.network.parser.RemoteGameConfig

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Stops Kotlin from writing wildcard generics, such as ? extends Object, into the signatures that
 * Retrofit reads by reflection.
 */
@JvmSuppressWildcards
interface GameApiService {
    @POST(APis.FINISH_GAME)
    suspend fun finishGame(@Body map: Map<String, Any?>): Response<ObjectBaseModel<GameResult>>

    @POST(APis.GAME_CONFIG)
    suspend fun getGameConfig(@Body map: Map<String, Any?>): Response<ObjectBaseModel<RemoteGameConfig>>

    @POST(APis.START_NEW_GAME)
    suspend fun startGame(@Body map: Map<String, Any?>): Response<ObjectBaseModel<GameStartDetail>>
}
