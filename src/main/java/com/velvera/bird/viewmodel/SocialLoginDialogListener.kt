package com.velvera.bird.viewmodel

import ui.callback.ButtonClickListener
import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel

class SocialLoginDialogListener(
    private val viewModel: UserEnrollmentViewModel,
    private val user: User,
    private val response: ObjectBaseModel<User>
) :
    ButtonClickListener {
    override fun onButtonClick(isPositive: Boolean) {
        if (isPositive)
            viewModel.socialLoginResponse.postValue(user)
        else {
            response.data?.also {
                it.externalUserID = user.externalUserID
                it.externalAuthToken = user.externalAuthToken
                it.loginType = user.loginType
                it.needToMakeSocialLogin = false
            }
            // A response with null data skips the copy above and then throws here on the !!.
            viewModel.userApiResponse.postValue(response.data!!)
        }
    }
}
