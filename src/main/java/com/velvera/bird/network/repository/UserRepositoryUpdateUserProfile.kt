/*
 * Sends profile fields to the user API service and gives the response to a callback without
 * inspecting its status or body.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import retrofit2.Response

internal suspend fun UserRepository.updateUserProfile(
	param: Map<String, Any>,
	responseCallback: (Response<ObjectBaseModel<User>>) -> Unit
): Unit {
	// Exceptions from this call are not caught here.
	val response = RetroClient.USER_API_SERVICE.updateUserProfile(param)
	responseCallback(response)
}
