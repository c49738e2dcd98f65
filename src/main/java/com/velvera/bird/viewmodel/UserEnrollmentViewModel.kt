/*
 * Drives device registration, social login, referral, pairing, version, game-config and
 * notification requests for the user's account, and turns each server reply into LiveData updates
 * that screens observe. Most public methods follow one path. They make sure a current user exists,
 * restoring it from the JSON saved under user_details when UserStore holds none. They then build a
 * parameter map, raise apiProgress, and start a request whose job is passed to addNewJob under a
 * string key. Replies arrive either as flows handed to collector classes or as callbacks that
 * check the HTTP code and then the body's own code before posting data or calling onError.
 */
package com.velvera.bird.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.locale.PreferenceStore
import app.session.UserStore
import app.throttle.helper.DeviceIdUtils
import com.velvera.bird.model.AppConfig
import com.velvera.bird.model.Notification
import com.velvera.bird.model.ReferralUser
import com.velvera.bird.model.SessionInfo
import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.repository.GameRepository
import com.velvera.bird.network.repository.UserRepository
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope on Dispatchers.Default, but every coroutine launched here comes from
 * viewModelScope, so that context sets no thread for any request shown.
 */
class UserEnrollmentViewModel : BaseViewModel(), CoroutineScope {
    internal val userNotificationApiResponse: MutableLiveData<List<Notification?>?> =
        MutableLiveData<List<Notification?>?>()
    private val appConfigApiResponse = MutableLiveData<ObjectBaseModel<AppConfig?>>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Exposes userApiResponse read-only; it is fed by updateRegisteredDeviceUserInfo and
     * linkSocialMediaProfileURL.
     */
    fun getUserApiResponse(): LiveData<User> {
        return this.userApiResponse
    }

    internal val userSessionApiResponse: MutableLiveData<SessionInfo?> =
        MutableLiveData<SessionInfo?>()
    internal val userApiResponse: MutableLiveData<User> = MutableLiveData<User>()
    /**
     * Receives the server's user after a successful social login, or, for body code 1001 in the
     * two-argument performSocialLogin, the social profile the caller passed in.
     */
    internal val socialLoginResponse: MutableLiveData<User> = MutableLiveData<User>()
    internal val userReferralApiResponse: MutableLiveData<List<ReferralUser>> =
        MutableLiveData<List<ReferralUser>>()

    fun getUserSessionApiResponse(): LiveData<SessionInfo?> {
        return this.userSessionApiResponse
    }

    fun getSocialLoginApiResponse(): LiveData<User> {
        return this.socialLoginResponse
    }


    fun getUserReferralApiResponse(): LiveData<List<ReferralUser>> {
        return this.userReferralApiResponse
    }

    fun getAppConfigApiResponse(): LiveData<ObjectBaseModel<AppConfig?>> {
        return this.appConfigApiResponse
    }

    fun getNotificationApiResponse(): LiveData<List<Notification?>?> {
        return this.userNotificationApiResponse
    }

    /**
     * Bind new Device
     */
    fun registerDevice() {
        // The request always carries the device id and the fixed device type; externalId is added
        // only when the current user has a non-empty externalUserID.
        val params = HashMap<String, Any?>()
        params.put(
            "deviceId", DeviceIdUtils.getDeviceId()
        )
        params.put("deviceType", "Android")

        // When UserStore holds no user, it is restored from the JSON saved under user_details so
        // that the externalId check below can see it.
        if (UserStore.getCurrentUser() == null) {
            val gson = Gson()
            UserStore.setCurrentUser(
                gson.fromJson(
                    PreferenceStore.instance!!.preferences.getString(
                        "user_details",
                        ""
                    ), User::class.java
                )
            )
        }

        if ((UserStore.getCurrentUser() != null) &&
            !UserStore.getCurrentUser()!!.externalUserID.isNullOrEmpty()
        ) {
            params.put(
                "externalId",
                UserStore.getCurrentUser()!!.externalUserID.toString()
            )
        }
        // Progress is raised before the launch and cleared on each emitted response, before
        // RegisterDeviceCollector handles that response.
        apiProgress.postValue(true)

        addNewJob(
            "loginEstablished",
            viewModelScope.launch {
                UserRepository.registerDevice(params, dispatcher).collect { response ->
                    apiProgress.postValue(false)
                    RegisterDeviceCollector(this@UserEnrollmentViewModel).emit(response)
                }
            })
    }

    /**
     * Update Registered Device userInfo
     */
    fun updateRegisteredDeviceUserInfo(params: MutableMap<String, Any?>) {
        // Restores the user from preferences first; without a user id the method ends having sent
        // nothing and leaving apiProgress untouched.
        if (UserStore.getCurrentUser() == null) {
            val gson = Gson()
            UserStore.setCurrentUser(
                gson.fromJson(
                    PreferenceStore.instance!!.preferences.getString(
                        "user_details",
                        ""
                    ), User::class.java
                )
            )
        }

        if (UserStore.getCurrentUser() != null && UserStore.getCurrentUser()!!.id != null) {
            // The userId is written into the caller's own map, so the map passed in is changed by
            // this call.
            params.put("userId", UserStore.getCurrentUser()!!.id.toString())
            apiProgress.postValue(true)

            addNewJob(
                "populateUser",
                UserRepository.updateRegisteredDevicesUserInfo(
                    params, dispatcher
                ) { response ->
                    apiProgress.postValue(false)
                    // HTTP 200 with body code 200 posts the user inside the returned SessionInfo.
                    // HTTP 200 with another body code reports only a non-null body message. Any
                    // other HTTP code goes to onError with the whole response.
                    if (response.code() == 200) {
                        val userObjectResponse = response.body() as ObjectBaseModel<SessionInfo>?
                        if (userObjectResponse != null && userObjectResponse.code == 200) {
                            apiProgress.postValue(false)
                            userApiResponse.postValue(userObjectResponse.data?.user)
                        } else {
                            val baseModel = response.body() as ObjectBaseModel<*>?
                            if (baseModel != null && baseModel.message != null) {
                                onError(baseModel.message)
                            }
                        }
                    } else {
                        onError(response)
                    }
                })
        }
    }

    /**
     * Sends the FCM token together with the device id and language
     */
    fun setFcmToken(requestParam: MutableMap<String, String>) {
        // Writes deviceId, language and deviceType into the caller's map, replacing any values it
        // already held; language falls back to en when no language_name is saved.
        requestParam["deviceId"] = DeviceIdUtils.getDeviceId()
        val language = PreferenceStore.instance!!.preferences.getString(
            "language_name",
            "en"
        )
        requestParam["language"] = language!!
        requestParam["deviceType"] = "Android"
        // The request is made by invoking a SetFcmTokenCoroutine built from the filled map; no job
        // key is registered for it.
        viewModelScope.launch {
            SetFcmTokenCoroutine(requestParam)()
        }
    }

    fun setReferralUser(refCode: String?) {
        val params = HashMap<String, Any?>()
        // Without a saved user id, params stay empty and the referral is marked established at
        // once. No request is sent in that case.
        if (UserStore.loadUser() != null && UserStore.loadUser()!!.id != null) {
            // Reads the user through loadUser rather than getCurrentUser, and pairs its id with
            // the referral_user_id saved in preferences, sent as text.
            params.put("userId", UserStore.loadUser()?.id!!)
            params.put(
                "referredFromUser",
                PreferenceStore.instance!!.preferences.getString(
                    "referral_user_id",
                    ""
                ).toString()
            )
        } else {
            // setValue runs on the calling thread here, so this path must be called from the main
            // thread.
            apiProgress.setValue(false)
            referralEstablishedLiveData.postValue(true)
            return
        }

        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why setValue can be used;
            // replies are handled by ReferralCheckCollector, which also receives refCode.
            apiProgress.setValue(true)
            UserRepository.setReferralLink(params).collect(ReferralCheckCollector(refCode, this@UserEnrollmentViewModel))
        }
    }

    /**
     * Links a social account to the saved user, always with forceAssociate set; it returns without
     * a request when there is no saved user or no social profile.
     */
    fun performSocialLogin(user: User?, googleAudience: String?) {
        val params = HashMap<String, Any?>()
        if (UserStore.loadUser() == null) {
            return
        }
        val currentUser: User = UserStore.loadUser()!!

        if (user == null) {
            return
        }

        params.put("userId", currentUser.id.toString())
        params.put("externalId", user.externalUserID.toString())
        params.put("deviceId", DeviceIdUtils.getDeviceId())
        params.put(
            "externalValidationToken", user.externalAuthToken.toString()
        )
        params.put("forceAssociate", true)
        // The google check is case-sensitive because ignoreCase is false: a loginType of google
        // adds the audience, while Google does not.
        params.put(
            "isGoogleLogin",
            user.loginType.equals("google", false)
        )
        if (user.loginType.equals("google", false)) {
            // A null audience is still sent, as an empty string, rather than left out.
            params.put("audience", (if (googleAudience != null) googleAudience else ""))
        }

        apiProgress.postValue(true)

        addNewJob(
            "uuli",
            UserRepository.socialLogin(params, dispatcher) { response ->
                apiProgress.postValue(false)
                // HTTP 200 with body code 200 posts the server's user; body code 1001 posts the
                // caller's social profile instead; anything else goes to onError.
                if (response.code() == 200) {
                    val userObjectResponse = response.body() as ObjectBaseModel<User>?
                    if (userObjectResponse != null && userObjectResponse.code == 200) {
                        sendUserCallBack(userObjectResponse.data, user)
                    } else if (userObjectResponse != null && userObjectResponse.code == 1001) {
                        viewModelScope.launch {
                            socialLoginResponse.postValue(user)
                        }
                    } else {
                        onError(response)
                    }
                } else {
                    onError(response)
                }
            })
    }

    fun versionCheck() {
        val params = HashMap<String, Any?>()
        // Sends the fixed version string 1.4; each emitted response clears progress and goes to
        // VersionCheckCollector.
        params.put("version", "1.4")

        apiProgress.postValue(true)

        addNewJob(
            "checkVersionEstablished",
            viewModelScope.launch {
                UserRepository.versionCheck(params, dispatcher).collect { response ->
                    apiProgress.postValue(false)
                    VersionCheckCollector(this@UserEnrollmentViewModel).emit(response)
                }
            })
    }


    /**
     * Differs from the two-argument form in four ways. It restores the user from preferences
     * instead of returning, and adds forceAssociate only when it is true. It also sends name and,
     * when present, email, and reports body code 1001 as a Toast.
     */
    fun performSocialLogin(
        user: User?,
        googleAudience: String?,
        forceAssociate: Boolean,
        currentActivity: AppCompatActivity
    ) {
        val params = HashMap<String, Any?>()
        if (UserStore.getCurrentUser() == null) {
            val gson = Gson()
            UserStore.setCurrentUser(
                gson.fromJson(
                    PreferenceStore.instance!!.preferences.getString(
                        "user_details",
                        ""
                    ), User::class.java
                )
            )
        }
        // If no user could be restored, this !! throws NullPointerException before any request is
        // built.
        val currentUser: User = UserStore.getCurrentUser()!!

        if (user == null) {
            return
        }

        params.put("userId", currentUser.id.toString())
        params.put("externalId", user.externalUserID.toString())
        params.put("deviceId", DeviceIdUtils.getDeviceId())
        params.put(
            "externalValidationToken",
            user.externalAuthToken.toString()
        )
        if (forceAssociate) {
            params.put("forceAssociate", forceAssociate)
        }
        params.put(
            "isGoogleLogin",
            user.loginType.equals("google", false)
        )
        if (user.loginType.equals("google", false)) {
            // For a google login a null googleAudience makes this !! throw, whereas the
            // two-argument form sends an empty value.
            params.put("audience", googleAudience!!)
        }
        params.put("name", user.name.toString())
        if (!user.email.isNullOrEmpty()) {
            params.put("email", user.email.toString())
        }
        // Subtracting the key gives a copy of the map without the validation token, so the token
        // stays out of the log while the request still carries it.
        Log.e("Social login params", (params - "externalValidationToken").toString())

        apiProgress.postValue(true)

        addNewJob(
            "uuli",
            UserRepository.socialLogin(params, dispatcher) { response ->
                apiProgress.postValue(false)
                if (response.code() == 200) {
                    val userObjectResponse = response.body() as ObjectBaseModel<User>?
                    if (userObjectResponse != null && userObjectResponse.code == 200) {
                        viewModelScope.launch {
                            sendUserCallBack(userObjectResponse.data, user)
                        }
                    } else if (userObjectResponse != null && userObjectResponse.code == 1001) {
                        // For body code 1001 the server's message is shown as a long Toast on the
                        // given activity, launched in viewModelScope so it runs on the main
                        // thread; socialLoginResponse is not posted in that case.
                        viewModelScope.launch {
                            Toast.makeText(
                                currentActivity,
                                userObjectResponse.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        onError(response)
                    }
                } else {
                    onError(response)
                }
            })
    }

    /**
     * Drops a null user; otherwise posts it to socialLoginResponse from a viewModelScope
     * coroutine.
     */
    private fun sendUserCallBack(user: User?, socialInfo: User?) {
        if (user == null) return
        viewModelScope.launch {
            socialLoginResponse.postValue(user)
        }
    }

    /**
     * Sends only the saved user's id as a JSON string, and only when that user has both an id and
     * an image. The reply is accepted when the HTTP code and the body code are each 200 or 201,
     * and the returned user is then posted to userApiResponse.
     */
    private fun linkSocialMediaProfileURL() {
        val obj = JSONObject()
        val user: User? = UserStore.loadUser()
        if (user == null || user.id == null || UserStore.loadUser() == null || UserStore.loadUser()!!.image == null) {
            return
        }
        val currentUser: User? = UserStore.loadUser()

        obj.put("userId", currentUser?.id)
        apiProgress.postValue(true)

        addNewJob(
            "uploadUserPhotoWithUrl",
            UserRepository.linkSocialMediaProfile(
                obj.toString(), dispatcher
            ) { response ->
                apiProgress.postValue(false)
                if (response.code() == 200 || response.code() == 201) {
                    val userObjectResponse = response.body() as ObjectBaseModel<User?>?
                    if (userObjectResponse != null && (userObjectResponse.code == 200 || userObjectResponse.code == 201)) {
                        userApiResponse.postValue(userObjectResponse.data)
                    } else {
                        onError(response)
                    }
                } else {
                    onError(response)
                }
            })
    }

    fun setPair(appName: String?) {
        val params = HashMap<String, String>()
        if (UserStore.getCurrentUser() == null) {
            val gson = Gson()
            UserStore.setCurrentUser(
                gson.fromJson(
                    PreferenceStore.instance!!.preferences.getString(
                        "user_details",
                        ""
                    ), User::class.java
                )
            )
        }

        // The user id is required here: if no user can be restored, or it has no id, the !!
        // throws.
        params.put("userId", UserStore.getCurrentUser()!!.id!!)
        if (PreferenceStore.instance!!.preferences.getString(
                "pair_user_id",
                ""
            ) == null
        ) return


        // oldUserId comes from pair_user_id, and appName falls back to com.velvera.bird when null;
        // SetPairCoroutine is then invoked with the finished map.
        params.put(
            "oldUserId", PreferenceStore.instance!!.preferences.getString(
                "pair_user_id",
                ""
            )!!
        )
        params.put("appName", appName ?: "com.velvera.bird")

        viewModelScope.launch {
            SetPairCoroutine(params, this@UserEnrollmentViewModel)()
        }
    }


    fun getGameConfig(user: SessionInfo?) {
        val params = HashMap<String, Any?>()
        // The type is fixed at 1; without a user id the request carries an empty userId.
        params.put("type", 1)
        params.put("userId", if ((user?.user?.id) != null) user.user?.id else "")

        addNewJob(
            "getGameConfig",
            viewModelScope.launch(dispatcher) {
                // onStart raises progress, catch turns an upstream failure into its message on
                // apiError, and onCompletion clears progress after success or failure alike. Each
                // response goes to GameConfigCollector with the given SessionInfo, or with a new
                // SessionInfo() when none was given.
                GameRepository.getRemoteGameConfig(params, dispatcher)
                    .onStart { apiProgress.postValue(true) }
                    .catch { throwable -> apiError.postValue(throwable.message) }
                    .onCompletion { apiProgress.postValue(false) }
                    .collect { response ->
                        GameConfigCollector(this@UserEnrollmentViewModel, user ?: SessionInfo()).emit(response)
                    }
            })

    }

    fun getNotificationList() {
        val params = HashMap<String, Any?>()

        if (UserStore.getCurrentUser() == null) {
            val gson = Gson()
            UserStore.setCurrentUser(
                gson.fromJson(
                    PreferenceStore.instance!!.preferences.getString(
                        "user_details",
                        ""
                    ), User::class.java
                )
            )
        }

        // Falls back to an empty userId when no user could be restored, so the request is still
        // sent.
        params.put("userId", UserStore.getCurrentUser()?.id ?: "")

        addNewJob(
            "getUserNotificationsEstablished",
            viewModelScope.launch {
                GetNotificationListCoroutine(params, this@UserEnrollmentViewModel)()
            })
    }

    fun getReferralUserList() {
        val params = HashMap<String, Any?>()
        if (UserStore.getCurrentUser() == null) {
            val gson = Gson()
            UserStore.setCurrentUser(
                gson.fromJson(
                    PreferenceStore.instance!!.preferences.getString(
                        "user_details",
                        ""
                    ), User::class.java
                )
            )
        }

        // Uses the same restore-and-fallback as getNotificationList; replies are handled inside
        // GetReferralUserListCoroutine, which receives this view model.
        params.put(
            "userId",
            UserStore.getCurrentUser()?.id ?: ""
        )

        addNewJob(
            "getReferralForUser",
            viewModelScope.launch {
                GetReferralUserListCoroutine(params, this@UserEnrollmentViewModel)()
            })
    }

    /**
     * Set to true by setReferralUser when no saved user id exists. The field is a var, so
     * observers of a replaced instance no longer see what this class posts afterwards.
     */
    internal var referralEstablishedLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the mutable instance itself, so callers can also post to it directly.
     */
    fun getReferralEstablishedLiveData(): MutableLiveData<Boolean> {
        return referralEstablishedLiveData
    }

    fun setReferralEstablishedLiveData(referralEstablishedLiveData: MutableLiveData<Boolean>) {
        this.referralEstablishedLiveData = referralEstablishedLiveData
    }
}
