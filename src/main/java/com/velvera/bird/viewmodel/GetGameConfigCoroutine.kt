/*
 * Fetches the game config through GameRepository on the view model's dispatcher and hands each
 * result to GameConfigCollector, showing progress around the request.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.model.SessionInfo
import com.velvera.bird.network.repository.GameRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class GetGameConfigCoroutine(
    private val map: MutableMap<String, Any?>,
    private val viewModel: UserEnrollmentViewModel,
    private val session: SessionInfo
) {
    suspend operator fun invoke() {
        val flow = GameRepository.getRemoteGameConfig(
            map,
            viewModel.dispatcher
        )
        flow.onStart { viewModel.apiProgress.postValue(true) }
            .catch { throwable -> viewModel.apiError.postValue(throwable.message) }
            .onCompletion { viewModel.apiProgress.postValue(false) }
            .collect(
                GameConfigCollector(
                    viewModel,
                    session
                )
            )
    }
}
