/*
 * Hosts the home screen. onCreate inflates the binding once and lets content draw edge to edge.
 * initUi sets the toolbar, chooses the first fragments from the launch intent's extras and stored
 * preferences, and restores the cached user into UserStore when none is in memory. onResume
 * attaches banner ads once the binding exists. Back presses pop the fragment stack until one entry
 * is left, then ask to exit.
 */
package com.velvera.bird.ui.activity

import android.os.Bundle
import androidx.core.view.WindowCompat
import com.velvera.bird.databinding.ActivityHomeBinding
import com.velvera.bird.model.User
import com.velvera.bird.ui.base.NavigationActivity
import com.velvera.bird.ui.fragment.HomeFragment
import com.velvera.bird.ui.fragment.InviteFriendsFragment
import com.velvera.bird.ui.fragment.LeaderboardFragment
import com.google.gson.Gson
import app.throttle.helper.ViewUtils
import app.locale.PreferenceStore
import app.session.UserStore

/**
 * HomeActivity is the main entry point of the Home section.
 * It extends NavigationActivity and manages the home screen UI.
 */
class HomeActivity : NavigationActivity() {

    private lateinit var mBinding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation and initMonetization run only while mBinding is unset, so they happen at most
        // once per instance.
        if (!this::mBinding.isInitialized) {
            // Initialize the ViewBinding instance using layoutInflater
            mBinding = ActivityHomeBinding.inflate(layoutInflater)

            initMonetization()
        }

        // Passing false lets content draw behind the system bars, and the insets padding listener
        // set in initUi pads layoutContainer to keep views clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Set the root view of the inflated layout as the activity's content view
        setContentView(mBinding.root)
    }

    override fun initUi() {
        // Apply padding listener once
        ViewUtils.setInsetsPaddingListener(mBinding.layoutContainer, false, isLandscapeMode())
        setToolbar(true)
        getAnyPendingIntentData()
        intimateUserForNotificationPermission()
        // Load the cached user from preferences if it is not in memory yet
        if (UserStore.currentUser == null) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            val preferenceStore = PreferenceStore.instance!!
            // The JSON saved under user_details is parsed with Gson so the toolbar below can show
            // the user without a network call.
            UserStore.currentUser = Gson().fromJson(
                preferenceStore.preferences.getString("user_details", ""), User::class.java)
        }
        mBinding.layoutToolbar.setUser(UserStore.currentUser)
    }

    private fun getAnyPendingIntentData() {
        intent.extras?.let {
            // Extracting data from pending intent and showing right screen
            val bundle = intent.extras
            // A missing key or missing bundle falls back to 0, which reaches the plain
            // HomeFragment branch unless a referral id is stored.
            val requestType = bundle?.getInt("requestType", 0) ?: 0
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            val preferenceStore = PreferenceStore.instance!!
            val referralUserID = preferenceStore.preferences.getString("referral_user_id", "")
            // A stored referral id wins over requestType. For example, requestType 2 with a stored
            // referral id opens InviteFriendsFragment, not LeaderboardFragment.
            if (!referralUserID.isNullOrBlank()) {
                if (!isFinishing) {
                    loadFragment(
                        fragmentContainerRes = HomeFragment(),
                        isAddToBackStack = true,
                        fragmentTag = "HomeFragment"
                    )
                    // The second fragment is posted 10 ms later on the root view, so its load runs
                    // after the HomeFragment load has been requested.
                    mBinding.root.postDelayed({
                        loadFragment(
                            fragmentContainerRes = InviteFriendsFragment(),
                            isAddToBackStack = true,
                            fragmentTag = "InviteFriendsFragment"
                        )
                    }, 10)
                }
            } else if (requestType == 2) {
                if (!isFinishing) {
                    loadFragment(
                        fragmentContainerRes = HomeFragment(),
                        isAddToBackStack = true,
                        fragmentTag = "HomeFragment"
                    )
                    mBinding.root.postDelayed({
                        loadFragment(
                            fragmentContainerRes = LeaderboardFragment(),
                            isAddToBackStack = true,
                            fragmentTag = "LeaderboardFragment"
                        )
                    }, 10)
                }
            } else {
                loadFragment(
                    fragmentContainerRes = HomeFragment(),
                    isAddToBackStack = true,
                    fragmentTag = "HomeFragment"
                )
            }
        } ?: run {
            // With no extras at all, only HomeFragment is shown.
            loadFragment(
                fragmentContainerRes = HomeFragment(),
                isAddToBackStack = true,
                fragmentTag = "HomeFragment"
            )
        }
    }

    /**
     * Called when the activity resumes.
     * Sets up and loads the banner advertisement in the ad container.
     */
    override fun onResume() {
        super.onResume()
        // Ads need the container from the binding, so they are skipped if it was never inflated.
        if (!this::mBinding.isInitialized) return

        addBannerAds(mBinding.layoutBanner.layoutAdContainer)
    }

    override fun onSuperBackPressed() {
        // More than one entry means a fragment sits above the first one. With one or no entries
        // left, the exit alert is shown instead of popping.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            appExitAlert()
        }
    }
}
