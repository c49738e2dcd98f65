/*
 * Posts the pair map to pairUserBetweenApps and gives each response to SetPairCollector.
 * apiProgress is true while the flow runs, and onCompletion clears it even on error or
 * cancellation.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.network.repository.UserRepository
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SetPairCoroutine(
    private val map: MutableMap<String, String>,
    private val viewModel: UserEnrollmentViewModel
) {
    suspend operator fun invoke() {
        UserRepository.pairUserBetweenApps(map)
            .onStart { viewModel.apiProgress.value = true }
            .onCompletion { viewModel.apiProgress.value = false }
            .collect(SetPairCollector(viewModel))
    }
}
