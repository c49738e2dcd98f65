/*
 * Handles the referral check response for UserEnrollmentViewModel. On a 200 it deletes the stored
 * referral_user_id, then either passes pairUserId to setPair or ends the flow. Every path that
 * skips setPair sets apiProgress to false and posts true to referralEstablishedLiveData, so the
 * screen moves on even when the check fails or returns null.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.model.base.ObjectBaseModel
import kotlinx.coroutines.flow.FlowCollector
import app.locale.PreferenceStore

class ReferralCheckCollector(
    private val pairUserId: String?,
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
            // A stored pair_user_id counts only if it is non-empty; a missing key or an empty
            // string falls through to the else branch.
            val pairExists = PreferenceStore.instance!!.preferences
                .getString("pair_user_id", "")
                .takeIf { !it.isNullOrEmpty() }

            if (pairExists != null) {
                if (pairUserId.isNullOrEmpty()) {
                    viewModel.apiProgress.value = false
                    viewModel.referralEstablishedLiveData.postValue(true)
                } else {
                    // This is the only branch that leaves apiProgress unchanged and posts nothing.
                    viewModel.setPair(pairUserId)
                }
            } else {
                viewModel.apiProgress.value = false
                viewModel.referralEstablishedLiveData.postValue(true)
            }
        } else {
            viewModel.apiProgress.value = false
            viewModel.referralEstablishedLiveData.postValue(true)
        }
    }
}
