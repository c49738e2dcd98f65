/*
 * Sends one string to the user service's profile-photo linking call and passes its Retrofit
 * response to a callback.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import retrofit2.Response

suspend fun linkSocialMediaProfileResponse(
    param: String,
    responseCallback: (Response<ObjectBaseModel<User>>) -> Unit
) {
    // If the call throws, the callback is skipped and the exception propagates.
    responseCallback(
        RetroClient.USER_API_SERVICE.linkSocialMediaProfilePhoto(param)
    )
}
