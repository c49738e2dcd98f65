/*
 * Registers the device with the general API service and returns the session response;
 * registerDeviceFlow wraps this call in safeApiCall.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.SessionInfo
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import retrofit2.Response

suspend fun registerDeviceRequest(params: Map<String, Any>): Response<ObjectBaseModel<SessionInfo>> =
    RetroClient.GENERAL_API_SERVICE.registerDevice(params)
