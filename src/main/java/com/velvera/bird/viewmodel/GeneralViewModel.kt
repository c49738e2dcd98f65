/*
 * Sends user feedback to the server and reports the result through the inherited progress, error
 * and response LiveData.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.repository.GeneralRepository
import com.google.gson.Gson

import app.locale.PreferenceStore
import app.session.UserStore

import java.net.HttpURLConnection

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class GeneralViewModel : BaseViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun sendFeedback(params: MutableMap<String, Any>) {
        // When no user is held in memory, it is rebuilt from the JSON saved under user_details in
        // preferences.
        if (UserStore.currentUser == null) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            UserStore.currentUser = Gson().fromJson(
                PreferenceStore.instance!!.preferences.getString("user_details", ""), User::class.java
            )
        }
        // If the user is still null, the string template writes the text null as the id.
        params["userId"] = "${UserStore.currentUser?.id}"
        apiProgress.postValue(true)
        // Naming the job lets onCleared cancel the request; the callback receives the Retrofit
        // response.
        addNewJob("sendMessageEstablished", GeneralRepository.sendFeedback(params, dispatcher, {
            apiProgress.postValue(false)
            // Success needs HTTP 200 and a body code of 200. Otherwise the error is parsed from
            // the response body, or taken from the HTTP status message.
            if (it.code() == HttpURLConnection.HTTP_OK) {
                val data = it.body() as ObjectBaseModel?
                if (data != null && data.code == HttpURLConnection.HTTP_OK) {
                    baseApiResponse.postValue(data.data)
                } else {
                    onError(it)
                }
            } else {
                onError(it.message() ?: "")
            }
        }))
    }
}
