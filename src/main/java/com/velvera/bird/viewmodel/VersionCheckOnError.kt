/*
 * Sets the view model's progress flag to false when invoked, whatever the error.
 */
package com.velvera.bird.viewmodel

class VersionCheckOnError(
    private val viewModel: UserEnrollmentViewModel
) {
    suspend operator fun invoke() {
        viewModel.apiProgress.value = false
    }
}
