/*
 * Uploads a profile photo, passed as a single string, through the user API service and returns the
 * unchecked response through a callback.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import retrofit2.Response

internal suspend fun UserRepository.uploadUserProfilePhoto(
	param: String,
	responseCallback: (Response<ObjectBaseModel<User>>) -> Unit
): Unit {
	val response =
		RetroClient.USER_API_SERVICE.uploadUserProfilePhoto(param)
	// Only reached when the upload call returns normally.
	responseCallback(response)
}
