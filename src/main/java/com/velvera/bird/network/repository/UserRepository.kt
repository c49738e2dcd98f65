/*
 * Wraps calls to the user and general API services in two styles: cold flows that emit the result
 * of safeApiCall, inherited from BaseApiResponse, and launched jobs that pass the raw Retrofit
 * Response to a caller's callback. Building a flow sends nothing; each collection sends one
 * request, with the upstream moved by flowOn to a caller-given dispatcher or to Dispatchers.IO.
 * Each callback function makes a fresh CoroutineScope from its dispatcher, so the returned Job is
 * the caller's only handle for cancelling it. The only state the functions touch is the
 * RetroClient service objects.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.AppConfig
import com.velvera.bird.model.EarnCoins
import com.velvera.bird.model.Notification
import com.velvera.bird.model.ReferralUser
import com.velvera.bird.model.SessionInfo
import com.velvera.bird.model.User
import com.velvera.bird.model.base.BaseModel
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.BaseApiResponse
import com.velvera.bird.network.client.RetroClient
import com.velvera.bird.network.parser.CanWatchVideoResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The context has no Job, so nothing launched in this scope has a parent that can cancel it. The
 * getter reads Dispatchers.IO on every access.
 */
object UserRepository : BaseApiResponse(), CoroutineScope {

    /**
     * pairUserBetweenApps passes this context to flowOn, so its blocking execute() call runs on
     * Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * The request is sent only when the returned flow is collected, and then on dispatcher rather
     * than on the collector's context.
     */
    suspend fun canWatchVideoForReward(
        params: Map<String, Any?>,
        dispatcher: CoroutineContext
    ): Flow<ObjectBaseModel<CanWatchVideoResponse>> {
        return flow {
            // Any failure of the call or the emit is swallowed; the flow then completes without a value.
            runCatching {
                // The suspend service call is handed to safeApiCall as a lambda, and safeApiCall
                // produces the ObjectBaseModel that gets emitted.
                val response = safeApiCall {
                    RetroClient.USER_API_SERVICE.canWatchVideo(params)
                }
                emit(response)
            }
        }.flowOn(dispatcher)
    }

    fun getNotificationList(
        param: HashMap<String, Any?>,
        dispatcher: CoroutineContext
    ): Flow<ObjectBaseModel<List<Notification>>> = flow {
        // As in canWatchVideoForReward, a thrown error ends this flow without emitting, so
        // collectors must handle an empty completion.
        runCatching {
            emit(safeApiCall { RetroClient.USER_API_SERVICE.getNotifications(param) })
        }
    }
        .flowOn(dispatcher)

    fun getReferralUsers(
        param: HashMap<String, Any?>,
        dispatcher: CoroutineContext
    ): Flow<ObjectBaseModel<List<ReferralUser>>> =
        flow {
            runCatching {
                emit(safeApiCall { RetroClient.GENERAL_API_SERVICE.getReferralUsers(param) })
            }
        }.flowOn(dispatcher)

    /**
     * No runCatching here: if getUser throws, the callback is not called and the exception ends
     * the launched coroutine.
     */
    fun getUser(
        param: Map<String, Any?>,
        dispatcher: CoroutineContext,
        responseCallback: (Response<ObjectBaseModel<User>>) -> Unit
    ): Job =
        CoroutineScope(dispatcher).launch {
            // The callback runs inside the launched coroutine on dispatcher, not on the caller's
            // thread, and receives the Response whatever its status.
            responseCallback(
                RetroClient.USER_API_SERVICE.getUser(param)
            )
        }

    fun linkSocialMediaProfile(
        param: String,
        dispatcher: CoroutineContext,
        responseCallback: (Response<ObjectBaseModel<User>>) -> Unit
    ): Job =
        CoroutineScope(dispatcher).launch {
            responseCallback(
                RetroClient.USER_API_SERVICE.linkSocialMediaProfilePhoto(param)
            )
        }

    /**
     * Takes no dispatcher argument, unlike its neighbours; the thread comes from the object's own
     * coroutineContext.
     */
    fun pairUserBetweenApps(param: Map<String, String>): Flow<ObjectBaseModel<SessionInfo>> =
        flow {
            runCatching {
                // execute() is Retrofit's blocking Call, so the surrounding flowOn is what keeps
                // it off the collector's thread.
                emit(safeApiCall { RetroClient.GENERAL_API_SERVICE.pairUserBetweenApps(param).execute() })
            }
        }.flowOn(coroutineContext)

    suspend fun registerDevice(
        param: Map<String, Any?>,
        dispatcher: CoroutineContext
    ): Flow<ObjectBaseModel<SessionInfo>> =
        flow {
            runCatching {
                emit(safeApiCall { RetroClient.GENERAL_API_SERVICE.registerDevice(param) })
            }
        }.flowOn(dispatcher)


    /**
     * This is pinned to Dispatchers.IO, unlike the functions that take a dispatcher argument.
     */
    fun saveGenerateDReferralLink(params: HashMap<String, Any?>): Flow<ObjectBaseModel<User>> =
        flow {
            runCatching {
                emit(safeApiCall { RetroClient.GENERAL_API_SERVICE.saveReferralLink(params).execute() })
            }
        }.flowOn(Dispatchers.IO)

    fun setFcmToken(
        params: Map<String, String>
    ): Flow<BaseModel> =
        flow {
            runCatching {
                // This skips safeApiCall and reads body() directly; Retrofit gives a null body for
                // a non-2xx status, and that case is replaced by a new BaseModel, so collectors
                // still get one value.
                emit(RetroClient.USER_API_SERVICE.setFcmToken(params).execute().body() ?: BaseModel())
            }
        }.flowOn(Dispatchers.IO)

    fun setReferralLink(
        param: HashMap<String, Any?>
    ): Flow<ObjectBaseModel<User>> =
        flow {
            runCatching {
                // Same blocking execute() pattern as saveGenerateDReferralLink, pinned to
                // Dispatchers.IO.
                emit(safeApiCall { RetroClient.GENERAL_API_SERVICE.setReferralLink(param).execute() })
            }
        }.flowOn(Dispatchers.IO)

    fun socialLogin(
        param: Map<String, Any?>,
        dispatcher: CoroutineContext,
        responseCallback: (Response<ObjectBaseModel<User>>) -> Unit
    ): Job =
        CoroutineScope(dispatcher).launch {
            // An exception from socialLogin skips the callback, as in getUser.
            responseCallback(RetroClient.USER_API_SERVICE.socialLogin(param))
        }

    fun updateRegisteredDevicesUserInfo(
        param: Map<String, Any?>,
        dispatcher: CoroutineContext,
        responseCallback: (Response<ObjectBaseModel<SessionInfo>>) -> Unit
    ): Job =
        CoroutineScope(dispatcher).launch {
            // The callback is typed with SessionInfo rather than User, matching what
            // updateRegisteredDeviceUserInfo returns.
            responseCallback(RetroClient.USER_API_SERVICE.updateRegisteredDeviceUserInfo(param))
        }

    fun updateUserProfile(
        param: Map<String, Any?>,
        dispatcher: CoroutineContext,
        responseCallback: (Response<ObjectBaseModel<User>>) -> Unit
    ): Job =
        CoroutineScope(dispatcher).launch {
            responseCallback(
                RetroClient.USER_API_SERVICE.updateUserProfile(param)
            )
        }

    fun uploadUserProfilePhoto(
        param: String,
        dispatcher: CoroutineContext,
        responseCallback: (Response<ObjectBaseModel<User>>) -> Unit
    ): Job =
        CoroutineScope(dispatcher).launch {
            // param is passed to uploadUserProfilePhoto as a single String, as in
            // linkSocialMediaProfile, not as a map.
            responseCallback(
                RetroClient.USER_API_SERVICE.uploadUserProfilePhoto(param)
            )
        }

    suspend fun versionCheck(
        param: Map<String, Any?>,
        dispatcher: CoroutineContext
    ): Flow<ObjectBaseModel<AppConfig>> =
        flow {
            runCatching {
                // The AppConfig result is emitted once per collection, or not at all if the call
                // throws.
                emit(safeApiCall { RetroClient.GENERAL_API_SERVICE.versionCheck(param) })
            }
        }.flowOn(dispatcher)

    suspend fun watchDailyRewardVideo(
        param: Map<String, Any?>,
        dispatcher: CoroutineContext
    ): Flow<ObjectBaseModel<EarnCoins>> = flow {
        runCatching {
            // Calls dailyVideoGif on the user service and emits its EarnCoins model.
            emit(safeApiCall { RetroClient.USER_API_SERVICE.dailyVideoGif(param) })
        }
    }.flowOn(dispatcher)

    suspend fun watchVideoForDoubleCoins(
        param: Map<String, Any?>,
        dispatcher: CoroutineContext
    ): Flow<ObjectBaseModel<User>> =
        flow {
            runCatching {
                // Emits the User model from watchVideoForDoubleCoins; a failure ends the flow
                // without a value.
                emit(safeApiCall { RetroClient.USER_API_SERVICE.watchVideoForDoubleCoins(param) })
            }
        }.flowOn(dispatcher)

}
