package com.velvera.bird.viewmodel

import com.velvera.bird.model.User
import com.google.gson.Gson
import app.locale.PreferenceStore
import app.session.UserStore

class SocialLoginUserUpdate(
    private val user: User,
    private val viewModel: UserEnrollmentViewModel
) {
    fun run() {
        // Load the cached user from preferences on first access
        if (UserStore.currentUser == null) {
            val gson = Gson()
            // The PreferenceStore singleton is created on demand so the read below has an instance
            // to use.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            val store = PreferenceStore.instance!!
            UserStore.currentUser = gson.fromJson(
                store.preferences.getString("user_details", ""),
                User::class.java
            )
        }
        val current = UserStore.currentUser
        current?.apply {
            this.name = user.name
            this.externalUserID = user.externalUserID
            this.externalAuthToken = user.externalAuthToken
            this.email = user.email
            this.loginType = user.loginType
        }
        // If no user was cached and the stored JSON yields none, current is still null and the !!
        // throws here.
        viewModel.userApiResponse.postValue(current!!)
    }
}
