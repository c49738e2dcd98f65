/*
 * Finishes pairing. On a 200 it deletes both the stored referral_user_id and pair_user_id. Then,
 * whatever the response, it sets apiProgress to false and posts true to
 * referralEstablishedLiveData.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.model.base.ObjectBaseModel
import kotlinx.coroutines.flow.FlowCollector
import app.locale.PreferenceStore

class SetPairCollector(
    private val viewModel: UserEnrollmentViewModel
) : FlowCollector<ObjectBaseModel<*>?> {
    override suspend fun emit(value: ObjectBaseModel<*>?) {
        if (value != null && value.code == 200) {
            // The shared store is created on first use.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            PreferenceStore.instance!!.remove("referral_user_id")
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            PreferenceStore.instance!!.remove("pair_user_id")
        }
        // These lines also run for null or failed responses, so each emission ends with the
        // completion signal.
        viewModel.apiProgress.value = false
        viewModel.referralEstablishedLiveData.postValue(true)
    }
}
