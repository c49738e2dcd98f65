/*
 * Calls the user API's daily video endpoint for an EarnCoins result and returns the response
 * unchanged, leaving status checks and exceptions to the caller.
 */
package com.velvera.bird.network.repository

import com.velvera.bird.model.EarnCoins
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.client.RetroClient
import retrofit2.Response

internal suspend fun UserRepository.watchDailyRewardVideo(param: Map<String, Any>): Response<ObjectBaseModel<EarnCoins>> =
	RetroClient.USER_API_SERVICE.dailyVideoGif(param)
