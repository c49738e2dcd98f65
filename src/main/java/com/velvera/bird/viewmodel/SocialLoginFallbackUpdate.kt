package com.velvera.bird.viewmodel

import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel

class SocialLoginFallbackUpdate(
    private val response: ObjectBaseModel<User>,
    private val user: User,
    private val viewModel: UserEnrollmentViewModel
) {
    fun run() {
        response.data?.also {
            it.externalUserID = user.externalUserID
            it.externalAuthToken = user.externalAuthToken
            it.loginType = user.loginType
            it.needToMakeSocialLogin = false
        }
        // Unlike the dialog listener, this posts null data as it is instead of throwing.
        viewModel.userApiResponse.postValue(response.data)
    }
}
