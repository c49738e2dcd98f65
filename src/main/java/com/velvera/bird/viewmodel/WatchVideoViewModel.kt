/*
 * Runs the watch-a-video reward flow against UserRepository: it checks whether the user may watch,
 * fetches the user and claims the reward. The two flow-based calls post apiProgress around each
 * request, send exceptions to apiError and push their results into LiveData fields for observers.
 * Each request reads the user id from UserStore. Each request's job goes to addNewJob under its
 * own name.
 */
package com.velvera.bird.viewmodel

import androidx.lifecycle.MutableLiveData
import app.locale.PreferenceStore
import app.session.UserStore
import com.velvera.bird.model.EarnCoins
import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.parser.CanWatchVideoResponse
import com.velvera.bird.network.repository.UserRepository
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class WatchVideoViewModel : BaseViewModel(), CoroutineScope {

    private val userApiResponse = MutableLiveData<User>()
    /**
     * The scope's context is IO, but the request coroutines below are launched in MainScope
     * instead.
     */
    override val coroutineContext get() = Dispatchers.IO
    private val userRewardAck = MutableLiveData<EarnCoins>()
    /**
     * This is the same object that onCanWatchRewardVideoAck returns, so observing either one sees
     * the same posts.
     */
    var onCanWatchVideoResponse = MutableLiveData<ObjectBaseModel<CanWatchVideoResponse>>()

    /**
     * Receives a value only from watchDailyVideo, when the response code is 200 and its data is
     * non-null.
     */
    val onRewardReceived: MutableLiveData<EarnCoins>
        get() = userRewardAck

    val userResponse: MutableLiveData<User>
        get() = userApiResponse


    fun canWatchDailyVideo() {
        val inputBody = mutableMapOf<String, Any>()
        // Fall back to the user stored in preferences when none is cached
        if (UserStore.currentUser == null) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            val preferenceStore = PreferenceStore.instance!!
            UserStore.currentUser = Gson().fromJson(
                preferenceStore.preferences.getString("user_details", ""),
                User::class.java
            )
        }
        inputBody["userId"] =
            UserStore.currentUser?.id ?: ""
        addNewJob("canWatchVideo", MainScope().launch {
            // onCompletion sits before catch, so progress is reset to false even when the request
            // throws. Every emitted response is posted unfiltered, so checking its code is left to
            // observers.
            UserRepository.canWatchVideoForReward(inputBody, dispatcher).onStart {
                apiProgress.postValue(true)
            }
                .onCompletion {
                    apiProgress.postValue(false)
                }
                .catch {
                    apiError.postValue(it.message)
                }
                .collect {
                    onCanWatchVideoResponse.postValue(it)
                }
        })
    }


    fun getUser() {
        val inputBody = mutableMapOf<String, Any>()
        // Fall back to the user stored in preferences when none is cached
        if (UserStore.currentUser == null) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            val preferenceStore = PreferenceStore.instance!!
            UserStore.currentUser = Gson().fromJson(
                preferenceStore.preferences.getString("user_details", ""),
                User::class.java
            )
        }
        inputBody["userId"] = UserStore.currentUser!!.id!!
        // Success needs both the HTTP status and the body's own code to be 200. Any other
        // combination goes to onError.
        addNewJob("getUser", UserRepository.getUser(inputBody, dispatcher) { response ->
            if (response.code() == 200) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    // The stored user is updated field by field and saved, but observers get
                    // body.data itself. Missing counts become zero: a null currentCoins stores 0.
                    val user = UserStore.loadUser()
                    user?.name = body.data?.name
                    user?.image = body.data?.image
                    user?.currentCoins = body.data?.currentCoins ?: 0L
                    user?.userBalance = body.data?.userBalance ?: 0f
                    UserStore.saveUser(user)
                    userApiResponse.postValue(body.data)
                } else {
                    onError(response)
                }
            } else {
                onError(response)
            }
        })
    }

    fun onCanWatchRewardVideoAck(): MutableLiveData<ObjectBaseModel<CanWatchVideoResponse>> {
        return onCanWatchVideoResponse
    }

    fun watchDailyVideo() {
        // With no stored user, no request is sent and neither progress nor an error is posted.
        if (UserStore.loadUser() != null) {
            val inputBody = mutableMapOf<String, Any>()
            inputBody["userId"] = UserStore.loadUser()?.id ?: ""
            addNewJob("getPresentReward", MainScope().launch {
                UserRepository.watchDailyRewardVideo(inputBody, dispatcher).onStart {
                    // The value is set directly rather than posted, because these callbacks run in
                    // the collecting coroutine in MainScope.
                    apiProgress.value = true
                }
                    .onCompletion {
                        apiProgress.value = false
                    }
                    .catch {
                        apiError.postValue(it.message)
                    }
                    .collect {

                        // The response may be null. A non-200 code posts its message as an error.
                        // A 200 response with null data posts nothing.
                        if (it?.code == 200) {
                            if (it.data != null) {
                                val time = it.data?.credits
                                val user1 = UserStore.loadUser()
                                if (time != null) {
                                    // Credits replace the stored coin count rather than adding to
                                    // it: credits of 150 leave 150 coins whatever the balance was.
                                    // Null credits leave the stored user unchanged, but the reward
                                    // is still posted.
                                    user1?.currentCoins = time
                                    UserStore.saveUser(user1)
                                }
                                userRewardAck.postValue(it.data)
                            }
                        } else {
                            apiError.postValue(it?.message)
                        }
                    }
            })
        }
    }
}
