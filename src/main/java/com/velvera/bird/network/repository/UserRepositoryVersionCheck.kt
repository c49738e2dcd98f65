/*
 * Asks the general API service for app configuration and exposes the result as a cold flow, so the
 * request runs on each collection and emits at most once.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.AppConfig
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal suspend fun UserRepository.versionCheck(param: Map<String, Any>): Flow<ObjectBaseModel<AppConfig>> {
	// Any failure is swallowed and nothing is emitted
	return flow {
		// emit sits outside runCatching, so errors thrown by a collector still propagate.
		runCatching {
				safeApiCall {
					RetroClient.GENERAL_API_SERVICE.versionCheck(
						param
					)
				}
		}.onSuccess { emit(it) }
	}
}
