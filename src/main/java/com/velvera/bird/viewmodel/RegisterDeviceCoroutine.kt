/*
 * Sends the registration map through UserRepository.registerDevice on the view model's dispatcher
 * and gives each response to RegisterDeviceCollector. The start and completion hooks do no work.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.network.repository.UserRepository
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RegisterDeviceCoroutine(
    private val map: MutableMap<String, Any>,
    private val viewModel: UserEnrollmentViewModel
) {
    suspend operator fun invoke() {
        // scope is just the view model under another name.
        viewModel.let { scope ->
            UserRepository.registerDevice(
                map,
                scope.dispatcher
            )
                .onStart { }
                .onCompletion { RegisterDeviceCompletion()() }
                .collect(RegisterDeviceCollector(viewModel))
        }
    }
}
