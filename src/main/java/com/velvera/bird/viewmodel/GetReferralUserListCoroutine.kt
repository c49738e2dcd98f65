/*
 * Loads the referral user list through UserRepository on the view model's dispatcher and passes
 * each result to ReferralUserListCollector, toggling progress around the request.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.network.repository.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class GetReferralUserListCoroutine(
    private val map: HashMap<String, Any?>,
    private val viewModel: UserEnrollmentViewModel
) {
    suspend operator fun invoke() {
        val flow = UserRepository.getReferralUsers(map, viewModel.dispatcher)
        flow.onStart { viewModel.apiProgress.value = true }
            .onCompletion { viewModel.apiProgress.value = false }
            .catch { error -> viewModel.apiError.value = error.message }.collect(ReferralUserListCollector(viewModel))
    }
}
