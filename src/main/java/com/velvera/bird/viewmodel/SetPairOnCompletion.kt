/*
 * Sets the view model's progress flag to false when invoked.
 */
package com.velvera.bird.viewmodel

class SetPairOnCompletion(
    private val viewModel: UserEnrollmentViewModel
) {
    suspend operator fun invoke() {
        viewModel.apiProgress.value = false
    }
}
