/*
 * Copies identity and login fields from the API user onto the local user, then posts the merged
 * user to userApiResponse.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.model.User

class SendUserCallBackCoroutine(
    private val user: User,
    private val apiUser: User,
    private val viewModel: UserEnrollmentViewModel
) {
    suspend operator fun invoke() {
        user.name = apiUser.name
        user.externalUserID = apiUser.externalUserID
        user.externalAuthToken = apiUser.externalAuthToken
        user.email = apiUser.email
        user.loginType = apiUser.loginType

        // A local image is kept; the API image is used only when none is set.
        if (user.image == null && apiUser.image != null) {
            user.image = apiUser.image
        }
        viewModel.userApiResponse.postValue(user)
    }
}
