/*
 * Hosts a withdraw fragment from a separate module under a toolbar that shows the user's coins,
 * with a banner ad below. onCreate inflates the layout and adds the banner; initUi then sets
 * insets and the toolbar, binds the user and config from UserStore, creates the view model,
 * subscribes to WithdrawUpdateListener and finally loads the fragment. When the withdraw module
 * reports true, updateCoin asks the view model to fetch the user again, and the userResponse
 * observer redraws the options menu 10 ms after the new user arrives.
 */
package com.velvera.bird.ui.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velvera.bird.R
import com.velvera.bird.databinding.ActivityWithdrawBinding
import com.velvera.bird.model.User
import com.velvera.bird.ui.base.NavigationActivity
import com.velvera.bird.viewmodel.WatchVideoViewModel
import com.velvera.withdrawfunds.fragment.LibWithdrawFragment
import com.velvera.withdrawfunds.listener.WithdrawUpdateListener
import app.throttle.helper.ViewUtils
import app.session.UserStore
import withdraw.WithdrawFragments

class WithdrawActivity : NavigationActivity() {

    private lateinit var mBinding: ActivityWithdrawBinding
    private var mViewModel: WatchVideoViewModel? = null

    /**
     * false values are ignored; true also redraws the menu right away, before the refreshed user
     * arrives.
     */
    private val updateCoin = Observer<Boolean> {
        if (it) {
            mViewModel?.getUser()
            invalidateOptionsMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mBinding = ActivityWithdrawBinding.inflate(layoutInflater)
        val view = mBinding.root
        setContentView(view)
        WindowCompat.setDecorFitsSystemWindows(this.window, true)

        // Load the banner ad
        addBannerAds(mBinding.layoutBanner.layoutAdContainer)
    }

    private fun initViewModel() {
        // Scoping the view model to this activity keeps the same instance across configuration
        // changes.
        mViewModel = ViewModelProvider(this).get(WatchVideoViewModel::class.java)

        // Observing with this activity as owner delivers users only while it is started and stops
        // at destroy.
        mViewModel?.userResponse?.observe(this, Observer {
            onUserInfoUpdated(it)
        })
    }

    private fun onUserInfoUpdated(user: User?) {
        // Delay to update the user coin
        mBinding.root.postDelayed({
            invalidateOptionsMenu()
        }, 10)
    }

    private fun loadFragmentWithClearedStack(fragment: Fragment, tag: String, containerId: Int) {
        // Clear the back stack if not empty
        if (supportFragmentManager.fragments.isNotEmpty()) {
            // Clear entire back stack
            supportFragmentManager.popBackStack(
                null, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        val replaceFragment = supportFragmentManager.findFragmentById(containerId)
        // The tag lets the fragment be found later with findFragmentByTag.
        supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit();
    }

    private fun initFragment() {
        // The fragment is tagged with LibWithdrawFragment's simple name and placed into
        // R.id.container.
        val popularGames = WithdrawFragments.libWithdrawFragment()
        WithdrawFragments.libWithdrawFragment().apply {
            loadFragmentWithClearedStack(popularGames, LibWithdrawFragment::class.java.simpleName, R.id.container)
        }
    }

    override fun initUi() {
        val layoutContainer = mBinding.layoutContainer
        ViewUtils.setInsetsPaddingListener(
            layoutContainer,
            applyBottomInset = false,
            applyTopInset = isLandscapeMode()
        )
        setToolbar(false)

        // The page and the toolbar each get their own user binding.
        mBinding.user = UserStore.loadUser()
        mBinding.userConfig = UserStore.loadUserConfig()
        mBinding.layoutToolbar.user = UserStore.loadUser()

        // Must run before the subscription below, because updateCoin calls mViewModel, and the ?.
        // silently skips the refresh while it is null.
        initViewModel()

        // Refresh the coins whenever the withdraw module reports an update
        WithdrawUpdateListener.observe(this, updateCoin)

        initFragment()
    }

    override fun onSuperBackPressed() {
        finish()
    }
}
