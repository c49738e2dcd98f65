/*
 * Fetches a user from the user API service with the given parameters and hands the raw Retrofit
 * response to a callback.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import retrofit2.Response

suspend fun fetchUserResponse(
    param: Map<String, Any>,
    responseCallback: (Response<ObjectBaseModel<User>>) -> Unit
) {

    // If getUser throws, the exception propagates and the callback is never invoked.
    responseCallback(
        RetroClient.USER_API_SERVICE.getUser(param)
    )
}
