/*
 * Loads the user's referrals through UserEnrollmentViewModel and lists them with FriendsAdapter.
 * onViewCreated calls initView, which gets the view model, observes its progress, error and
 * referral-list LiveData, then asks for the list. Progress switches between the list and a loader,
 * errors raise an alert, and data either fills the adapter or shows an empty-state message. The
 * binding is inflated once and reused.
 */
package com.velvera.bird.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.velvera.bird.R
import com.velvera.bird.databinding.FragmentMyReferralsBinding
import com.velvera.bird.model.ReferralUser
import com.velvera.bird.ui.adapter.FriendsAdapter
import com.velvera.bird.ui.base.BaseFragment
import com.velvera.bird.viewmodel.UserEnrollmentViewModel

import ui.callback.ItemClickListener

import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.showView

class MyReferralsFragment : BaseFragment(),
    ItemClickListener {

    private lateinit var mBinding: FragmentMyReferralsBinding
    private var mViewModel: UserEnrollmentViewModel? = null

    private fun initView() {
        enableBackButton(true)
        initViewModel()
    }

    private fun initViewModel() {
        // Scoped to the fragment, so the same view model outlives view recreation. The observers
        // are tied to viewLifecycleOwner and are dropped with each view, then added again on the
        // next onViewCreated.
        mViewModel = ViewModelProvider(this)[UserEnrollmentViewModel::class.java]
        mViewModel?.apiProgress?.observe(viewLifecycleOwner) { onApiProgress(it) }
        mViewModel?.apiError?.observe(viewLifecycleOwner) { onApiError(it) }
        mViewModel?.userReferralApiResponse?.observe(
            viewLifecycleOwner
        ) {
            onDataResponse(it)
        }
        // Runs on every view creation, so returning to this screen requests the list again.
        mViewModel?.getReferralUserList()
    }

    private fun onApiError(message: String?) {
        // Only an OK button is offered and the dialog cannot be dismissed otherwise; a null
        // message shows as empty text.
        showAlertMessage(
            imgResource = R.drawable.ic_alert,
            title = getString(R.string.lbl_error),
            message = message ?: "",
            isCancelable = false,
            isNegButton = false,
            positiveBtnText = getString(R.string.ok)
        )
    }

    private fun onApiProgress(isLoading: Boolean) {
        // The list and the loader are always toggled in opposite directions, so only one is
        // visible at a time.
        if (isLoading) {
            mBinding.rvListing.hideView()
            mBinding.animatedLoader.layoutPinnedUserDefault.showView()
        } else {
            mBinding.rvListing.showView()
            mBinding.animatedLoader.layoutPinnedUserDefault.hideView()
        }
    }

    private fun onDataResponse(data: List<ReferralUser>?) {
        try {
            // A null response is ignored and the current list stays; any exception while building
            // the list is printed, not rethrown.
            data?.let { setFriendAdapter(ArrayList(data)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFriendAdapter(listCoins: ArrayList<ReferralUser>?) {
        // Both null and an empty list show the "not found" text and hide the list.
        if (listCoins.isNullOrEmpty()) {
            showErrorText(getString(R.string.lbl_friend_not_found), R.drawable.ic_user_null)
            mBinding.rvListing.hideView()
            return
        }
        mBinding.rvListing.showView()
        mBinding.apply {
            // adapterFriend lives on the reused binding. The first response creates the adapter,
            // and later ones pass the new items to updateItems.
            if (adapterFriend == null) {
                adapterFriend =
                    FriendsAdapter(listCoins, this@MyReferralsFragment)

            } else adapterFriend?.updateItems(listCoins)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the existing binding when the view is recreated, so the adapter and its items
        // survive.
        if (!::mBinding.isInitialized) {
            mBinding = FragmentMyReferralsBinding.inflate(inflater, container, false)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        setTitle("")

        captureBackPressState()
    }

    override fun onSuperBackPressed() {
        performBackPressed()
    }

    override fun onItemClick(view: View?, position: Int?, viewType: Int?, vararg objects: Any?) {
    }

    companion object {
        const val TAG_NAME = "MyReferralsFragment"
    }
}
