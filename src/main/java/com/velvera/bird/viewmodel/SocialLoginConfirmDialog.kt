/*
 * Asks the user a yes/no question titled with the server's response message and shows it on the
 * given activity. Both answers go to a SocialLoginDialogListener built from the same view model,
 * user and response, so run itself posts nothing.
 */
package com.velvera.bird.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.velvera.bird.dialog.DialogHelper
import com.velvera.bird.model.User
import com.velvera.bird.model.base.ObjectBaseModel

class SocialLoginConfirmDialog(
    private val response: ObjectBaseModel<User>,
    private val activity: AppCompatActivity,
    private val viewModel: UserEnrollmentViewModel,
    private val user: User
) {

    fun run() {
        DialogHelper().setTitle(response.message)
            .setPositiveButtonText("Yes")
            .setNegativeButtonText("No")
            .setListeners(SocialLoginDialogListener(viewModel, user, response))
            .show(activity)
    }
}
