/*
 * Declares the referral, pairing, device registration, feedback and version check endpoints.
 * Suspend methods return Response for coroutine callers. pairUserBetweenApps, saveReferralLink and
 * setReferralLink return Call instead, which sends nothing until the caller runs execute or
 * enqueue.
 */
package com.velvera.bird.network.api

import com.velvera.bird.model.AppConfig
import com.velvera.bird.model.ReferralUser
import com.velvera.bird.model.SessionInfo
import com.velvera.bird.model.User
import com.velvera.bird.model.base.BaseModel
import com.velvera.bird.model.base.ObjectBaseModel

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface GeneralApiService {
    /**
     * This takes a HashMap rather than any Map, so callers must build that exact type.
     */
    @POST(APis.GET_REFERRAL_USERS)
    suspend fun getReferralUsers(@Body body: HashMap<String, Any?>): Response<ObjectBaseModel<List<ReferralUser>>>

    /**
     * Only String values are accepted, so numbers or nulls must be turned into strings before
     * calling.
     */
    @POST(APis.PAIR_USER_BETWEEN_APP)
    fun pairUserBetweenApps(@Body map: Map<String, String>): Call<ObjectBaseModel<SessionInfo>>

    @POST(APis.REGISTER_DEVICE)
    suspend fun registerDevice(@Body map: Map<String, Any?>): Response<ObjectBaseModel<SessionInfo>>

    @POST(APis.SAVE_LINK_GENERATED)
    fun saveReferralLink(@Body body: HashMap<String, Any?>): Call<ObjectBaseModel<User>>

    /**
     * The payload type is BaseModel itself, so "result" is parsed as a second status envelope.
     */
    @POST(APis.SEND_FEEDBACK)
    suspend fun sendFeedback(@Body map: Map<String, Any?>): Response<ObjectBaseModel<BaseModel>>

    @POST(APis.SET_REFERRAL_LINK)
    fun setReferralLink(@Body body: HashMap<String, Any?>): Call<ObjectBaseModel<User>>

    @POST(APis.VERSION_CHECK)
    suspend fun versionCheck(@Body map: Map<String, Any?>): Response<ObjectBaseModel<AppConfig>>
}
