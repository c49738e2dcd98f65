/*
 * Turns each game-config result into view-model state. It stores the config on the shared
 * Controller instance, then posts the session it was built with.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.controller.Controller
import com.velvera.bird.model.SessionInfo
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.parser.RemoteGameConfig
import kotlinx.coroutines.flow.FlowCollector

internal class GameConfigCollector(
    private val viewModel: UserEnrollmentViewModel,
    private val session: SessionInfo
) : FlowCollector<ObjectBaseModel<RemoteGameConfig>?> {
    override suspend fun emit(value: ObjectBaseModel<RemoteGameConfig>?) {
        // Any non-null result counts as success: its code is not checked, and null data is still
        // stored.
        if (value != null) {
            viewModel.apiProgress.postValue(false)
            Controller.instance.remoteGameConfig = value.data
            viewModel.userSessionApiResponse.postValue(session)
        } else {
            viewModel.apiError.postValue("game config is not setup")
        }
    }
}
