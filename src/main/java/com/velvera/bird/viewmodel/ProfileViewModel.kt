/*
 * Sends profile changes and a profile photo upload through UserRepository, and exposes the
 * resulting User as LiveData. Each call sets its own key in progressMap to true, posts the map,
 * and clears the key in the response callback, so the indicator stops on both success and failure.
 * The returned job is registered with addNewJob under that same key. A result is accepted only
 * when both the HTTP status and the body's code show success. Otherwise onError handles the
 * response.
 */
package com.velvera.bird.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.locale.PreferenceStore
import app.session.UserStore
import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.repository.UserRepository
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class ProfileViewModel: BaseViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    private val _userApiResponse = MutableLiveData<User>()
    val userApiResponse: LiveData<User>
        get() = _userApiResponse

    private val _userProfileApiResponse = MutableLiveData<User>()
    val userProfileApiResponse: LiveData<User>
        get() = _userProfileApiResponse

    fun updateUserProfile(params : MutableMap<String, Any?>) {
        // If the user is not in memory, it is restored from the JSON saved under "user_details"
        // before its id is added to the request.
        UserStore.currentUser ?: run {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            UserStore.currentUser =
                Gson().fromJson(PreferenceStore.instance!!.preferences.getString("user_details", ""), User::class.java)
        }
        params["userId"] = UserStore.currentUser?.id.toString()
        progressMap["changeUserFieldEstablished"] = true
        apiProgressMulti.postValue(progressMap)
        val userResponse = UserRepository.updateUserProfile(params, dispatcher) { response ->
            progressMap["changeUserFieldEstablished"] = false
            apiProgressMulti.postValue(progressMap)
            // A 200 HTTP status is not enough, because the body's code must also be 200.
            if (response.code() == 200) {
                val baseModel = response.body() as ObjectBaseModel<User>?
                if ( baseModel?.code == 200) {
                    val userResp: User? = baseModel.data as User?
                    _userApiResponse.postValue(userResp)
                } else onError(response)

            } else onError(response)
        }
        addNewJob(
            "changeUserFieldEstablished",
            userResponse
        )
    }

    fun uploadUserProfilePhoto(params : String) {
        progressMap["uploadUserPhotoEstablished"] = true
        apiProgressMulti.postValue(progressMap)
        val photoUrlResp = UserRepository.uploadUserProfilePhoto(params, dispatcher) { response ->
            progressMap["uploadUserPhotoEstablished"] = false
            apiProgressMulti.postValue(progressMap)
            if (response.code() == 200) {
                val baseModel = response.body() as ObjectBaseModel<User>?
                if ( baseModel?.code == 200 || baseModel?.code == 201) {
                    // Only the image from the response is copied onto the stored user. The other
                    // fields keep their saved values. The user is then saved before being posted.
                    val userFound = UserStore.loadUser()
                    userFound.apply {
                        userFound?.image = (baseModel.data as User?)?.image
                    }
                    UserStore.saveUser(userFound)
                    _userProfileApiResponse.postValue(userFound)
                } else onError(response)
            } else onError(response)
        }
        addNewJob(
            "uploadUserPhotoEstablished",
            photoUrlResp
        )
    }
}
