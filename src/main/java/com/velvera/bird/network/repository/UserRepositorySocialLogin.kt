/*
 * Sends social-login parameters to the user API service and hands the raw response to a callback.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import retrofit2.Response

internal suspend fun UserRepository.socialLogin(
	param: Map<String, Any>,
	responseCallback: (Response<ObjectBaseModel<User>>) -> Unit
): Unit {
	val response =
		RetroClient.USER_API_SERVICE.socialLogin(param)
	// Skipped if the service call throws, since nothing here catches it.
	responseCallback(response)
}
