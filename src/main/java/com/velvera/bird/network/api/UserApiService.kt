/*
 * Declares the endpoints for user profile, login, rewards, notifications, leaderboard and photo
 * uploads. Most are suspend functions that return Response. setFcmToken instead returns a Call
 * that is sent only when executed or enqueued. Two upload calls send a single String body under a
 * fixed JSON Content-Type header.
 */
package com.velvera.bird.network.api

import com.velvera.bird.model.EarnCoins
import com.velvera.bird.model.Notification
import com.velvera.bird.model.SessionInfo
import com.velvera.bird.model.User
import com.velvera.bird.model.base.BaseModel
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.parser.CanWatchVideoResponse
import com.velvera.bird.network.parser.LeaderboardResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface UserApiService {
    @POST(APis.CAN_WATCH_DAILY_VIDEO)
    suspend fun canWatchVideo(@Body map: Map<String, Any?>): Response<ObjectBaseModel<CanWatchVideoResponse>>

    /**
     * This returns the User object instead of a separate reward result.
     */
    @POST(APis.DOUBLE_COINS)
    suspend fun watchVideoForDoubleCoins(@Body map: Map<String, Any?>): Response<ObjectBaseModel<User>>

    @POST(APis.GET_DAILY_GIFT)
    suspend fun dailyVideoGif(@Body map: Map<String, Any?>): Response<ObjectBaseModel<EarnCoins>>

    @POST(APis.ADD_FIRST_TIME_PROFILE)
    suspend fun updateRegisteredDeviceUserInfo(@Body map: Map<String, Any?>): Response<ObjectBaseModel<SessionInfo>>

    /**
     * The parameter is typed HashMap, so a plain Map from mapOf does not compile here.
     */
    @POST(APis.GET_NOTIFICATION)
    suspend fun getNotifications(@Body body: HashMap<String, Any?>): Response<ObjectBaseModel<List<Notification>>>

    @POST(APis.GET_USER)
    suspend fun getUser(@Body map: Map<String, Any?>): Response<ObjectBaseModel<User>>

    /**
     * The bare String body goes through the Retrofit instance's converter rather than a map. This
     * header declares the request as JSON.
     */
    @Headers(value = [APis.CONTENT_TYPE + ": " + APis.CONTENT_TYPE_VALUE])
    @POST(APis.UPLOAD_USER_MEDIA_URL)
    suspend fun linkSocialMediaProfilePhoto(@Body url: String): Response<ObjectBaseModel<User>>

    @POST(APis.LEADER_BOARD)
    suspend fun getLeaderBoard(@Body body: Map<String, Any?>): Response<ObjectBaseModel<LeaderboardResponse>>

    /**
     * The body has String values only, and the reply is plain BaseModel with no result payload, so
     * only the status fields come back.
     */
    @POST(APis.REGISTER_FCM_TOKEN)
    fun setFcmToken(@Body map: Map<String, String>): Call<BaseModel>

    @POST(APis.SOCIAL_LOGIN)
    suspend fun socialLogin(@Body body: Map<String, Any?>): Response<ObjectBaseModel<User>>

    @POST(APis.UPDATE_USER_PROFILE)
    suspend fun updateUserProfile(@Body map: Map<String, Any?>): Response<ObjectBaseModel<User>>

    /**
     * The photo travels as one String body, not as a multipart part, and it gets the same JSON
     * header as linkSocialMediaProfilePhoto.
     */
    @Headers(value = [APis.CONTENT_TYPE + ": " + APis.CONTENT_TYPE_VALUE])
    @POST(APis.UPLOAD_USER_PHOTO)
    suspend fun uploadUserProfilePhoto(@Body byteArray: String): Response<ObjectBaseModel<User>>
}
