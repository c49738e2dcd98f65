/*
 * Routes a device registration response: a 200 passes its data as SessionInfo to getGameConfig,
 * and anything else passes its message to onError.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.model.SessionInfo
import com.velvera.bird.model.base.ObjectBaseModel
import kotlinx.coroutines.flow.FlowCollector

class RegisterDeviceCollector(
    private val viewModel: UserEnrollmentViewModel
) : FlowCollector<ObjectBaseModel<*>?> {
    override suspend fun emit(value: ObjectBaseModel<*>?) {
        if (value != null && value.code == 200) {
            val sessionInfo = value.data as SessionInfo?
            viewModel.getGameConfig(sessionInfo)
        } else {
            // A null response, or one with a null message, reports nothing.
            value?.message?.let { message -> viewModel.onError(message) }
        }
    }
}
