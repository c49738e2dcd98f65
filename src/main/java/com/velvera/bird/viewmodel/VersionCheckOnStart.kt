/*
 * Sets the view model's progress flag to true when invoked.
 */
package com.velvera.bird.viewmodel

class VersionCheckOnStart(
    private val viewModel: UserEnrollmentViewModel
) {
    suspend operator fun invoke() {
        viewModel.apiProgress.value = true
    }
}
