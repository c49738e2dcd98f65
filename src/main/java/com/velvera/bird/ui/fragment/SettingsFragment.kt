/*
 * Shows the settings menu, the current user and a withdraw button. On the first view creation it
 * builds a fixed list of settings and binds the user, loading it from stored JSON when UserStore
 * holds none. The numeric ids of the settings, not their positions, decide which navigation screen
 * a tapped row opens. Item taps are handled after a short delay with haptic feedback, and the
 * withdraw button goes through onClick.
 */
package com.velvera.bird.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvera.bird.R
import com.velvera.bird.databinding.FragmentSettingsBinding
import com.velvera.bird.model.Setting
import com.velvera.bird.model.User
import com.velvera.bird.ui.adapter.SettingAdapter
import com.velvera.bird.ui.base.BaseFragment
import com.google.gson.Gson

import ui.callback.ItemClickListener
import app.throttle.helper.ViewUtils.performHapticTap
import app.locale.PreferenceStore
import app.session.UserStore

class SettingsFragment : BaseFragment(), ItemClickListener, View.OnClickListener {

    private lateinit var mBinding: FragmentSettingsBinding

    /**
     * The ids are not in numeric order; onItemClick matches on id, so reordering rows here keeps
     * each row's action.
     */
    private fun getSettings(): ArrayList<Setting> {
        val settings = ArrayList<Setting>()
        settings.add(Setting(1, getString(R.string.language), ""))
        settings.add(Setting(5, getString(R.string.edit_profile), ""))
        settings.add(Setting(2, getString(R.string.help_and_support), ""))
        settings.add(Setting(4, getString(R.string.privacy_policy), ""))
        settings.add(Setting(3, getString(R.string.terms), ""))
        return settings
    }

    private fun initView() {
        enableBackButton(true,true)
        mBinding.clickListener = this
        setSettingAdapter(getSettings())
        // Load the stored user on first access
        if (UserStore.currentUser == null) {
            val gson = Gson()
            // Creates the PreferenceStore singleton if it is absent, so the stored user details
            // can be read.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            val preferenceStore = PreferenceStore.instance!!
            UserStore.currentUser = gson.fromJson(preferenceStore.preferences.getString("user_details", ""), User::class.java)
        }
        mBinding.user = UserStore.currentUser

    }

    private fun setSettingAdapter(notificationList: ArrayList<Setting>) {
        if (mBinding.adapterSetting == null) {
            mBinding.adapterSetting = SettingAdapter(notificationList, this)
        } else {
            mBinding.adapterSetting?.updateItems(notificationList)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // Matched by identity against the bound button; clicks on other views are ignored.
            mBinding.btnWithdraw -> mNavigation?.openWithdrawActivity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflation and initView run only once; later calls return the kept binding without
        // reading the user again.
        if (!::mBinding.isInitialized) {
            mBinding = FragmentSettingsBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding.root
    }

    override fun onItemClick(itemView: View?, position: Int?, id: Int?, vararg args: Any?) {
        // Handling waits 20 ms on the tapped view. args must hold at least one element, or
        // indexing throws; non-Setting items and unknown ids are ignored.
        itemView?.postDelayed({
            itemView.performHapticTap()
            when (val item = args[0]) {
                is Setting -> when (item.id) {
                    1 -> mNavigation?.openLanguageActivity(3, false)
                    2 -> mNavigation?.openContactUsActivity()
                    3 -> mNavigation?.openTermsConditionActivity()
                    4 -> mNavigation?.openPrivacyPolicyActivity()
                    5 -> mNavigation?.openEditProfileActivity()
                }
            }
        }, 20)
    }

    override fun onResume() {
        super.onResume()
        setTitle("")
        captureBackPressState()
    }

    override fun onSuperBackPressed() {
        performBackPressed()
    }


    companion object {
        const val TAG_NAME: String = "SettingsFragment"

    }
}
