/*
 * Posts registered-device user details to the user API service and passes the response to the
 * caller's callback without checking its status.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.SessionInfo
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import retrofit2.Response

internal suspend fun UserRepository.updateRegisteredDevicesUserInfo(
	param: Map<String, Any>,
	responseCallback: (Response<ObjectBaseModel<SessionInfo>>) -> Unit
): Unit {
	val response =
		RetroClient.USER_API_SERVICE.updateRegisteredDeviceUserInfo(param)
	// Runs directly in the caller's coroutine, and is skipped when the call throws.
	responseCallback(response)
}
