/*
 * Handles the version check response. On a 200 it saves the AppConfig as JSON under app_config and
 * records the backend date next to the local time the response arrived. Otherwise it posts the
 * message to apiError. Either way it then calls registerDevice, so device registration follows
 * every response.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.model.AppConfig
import com.velvera.bird.model.base.ObjectBaseModel
import com.velvera.bird.network.encrypt.TimeStampManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import app.locale.PreferenceStore

class VersionCheckCollector(
    private val viewModel: UserEnrollmentViewModel
) : FlowCollector<ObjectBaseModel<*>?> {
    override suspend fun emit(value: ObjectBaseModel<*>?) {
        if (value != null && value.code == 200) {
            (value.data as AppConfig?)?.let { config ->
                // The shared store is created on first use.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                PreferenceStore.instance!!.putString("app_config", Gson().toJson(config))
            }

            (value.data as AppConfig?)?.date?.toLong()?.let { timeStamp ->
                TimeStampManager.backendTimeStamp = timeStamp
                TimeStampManager.completedTimeStamp = System.currentTimeMillis()
            }
        } else {
            // A null response posts null to apiError.
            viewModel.apiError.postValue(value?.message)
        }
        viewModel.registerDevice()
    }
}
