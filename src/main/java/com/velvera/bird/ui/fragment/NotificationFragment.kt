/*
 * Shows the user's notifications in a list backed by a data-binding adapter. When the view is
 * created, the fragment sets its title and back button, then gets a UserEnrollmentViewModel and
 * subscribes to its progress, error and notification LiveData before requesting the list, so the
 * request's results reach the observers. Progress switches between the loader and the list. A
 * response with nulls removed is copied into an ArrayList that either builds the adapter or
 * refreshes it, and an empty result shows a placeholder message instead.
 */
package com.velvera.bird.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.velvera.bird.R
import com.velvera.bird.controller.Controller
import com.velvera.bird.databinding.FragmentNotificationsBinding
import com.velvera.bird.model.Notification
import com.velvera.bird.ui.adapter.NotificationAdapter
import com.velvera.bird.ui.base.BaseFragment
import com.velvera.bird.viewmodel.UserEnrollmentViewModel

import ui.callback.ItemClickListener
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.showView

class NotificationFragment : BaseFragment(), ItemClickListener {

    /**
     * Inflated once and kept across view recreation, because onCreateView only inflates while it
     * is uninitialized.
     */
    private lateinit var mBinding: FragmentNotificationsBinding
    private var mViewModel: UserEnrollmentViewModel? = null


    private fun initView() {
        setTitle(getString(R.string.notifications))
        enableBackButton(true)
        initViewModel()
    }

    private fun initViewModel() {

        // The factory gets the Controller singleton as its Application, and the view model is
        // scoped to this fragment.
        mViewModel = ViewModelProvider(this, Controller.getInstance().let {
            ViewModelProvider.AndroidViewModelFactory(it)
        })[UserEnrollmentViewModel::class.java]
        mViewModel?.apiProgress?.observe(viewLifecycleOwner) { onApiProgress(it) }
        mViewModel?.apiError?.observe(viewLifecycleOwner) { onApiError(it) }
        // Null entries are dropped before the list reaches the adapter.
        mViewModel?.getNotificationApiResponse()?.observe(viewLifecycleOwner) { onNotificationResponse(it?.filterNotNull()) }
        mViewModel?.getNotificationList()
    }

    /**
     * A null message becomes an empty string; the icon, title and OK button are fixed.
     */
    private fun onApiError(it: String?) {
        showAlertMessage(R.drawable.ic_no_result_found, getString(R.string.err_text_404), it ?: "", false, false, getString(
            R.string.ok))
    }

    private fun onApiProgress(loader: Boolean) {
        if (loader) {
            mBinding.rvListing.hideView()
            mBinding.animatedLoader.layoutDefault.showView()
        } else {
            mBinding.rvListing.showView()
            mBinding.animatedLoader.layoutDefault.hideView()
        }
    }

    /**
     * Set the data and refresh
     * @param notificationList
     */
    private fun onNotificationResponse(notificationList: List<Notification>?) {

        try {
            notificationList?.let {
                // The list is copied because the adapter takes an ArrayList; a null response skips
                // the update and leaves the previous list shown.
                ArrayList(it).let {

                    setNotificationAdapter(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setNotificationAdapter(notificationList: ArrayList<Notification>?) {
        if (notificationList.isNullOrEmpty()) {
            showErrorText(getString(R.string.no_notification_found), R.drawable.ic_no_notification)
            mBinding.rvListing.hideView()
        } else {
            mBinding.rvListing.showView()
            // The adapter is created with the first data and reused afterwards, so later responses
            // only replace its items.
            if (mBinding.adapterNotification == null) {
                mBinding.adapterNotification = NotificationAdapter(notificationList, this)
            } else {
                mBinding.adapterNotification?.updateItems(notificationList)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (!::mBinding.isInitialized) {
            mBinding = FragmentNotificationsBinding.inflate(inflater, container, false)
        }
        return mBinding.root
    }


    override fun onResume() {
        super.onResume()
        captureBackPressState()
    }

    override fun onSuperBackPressed() {
        performBackPressed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        const val TAG_NAME: String = "NotificationFragment"
    }

    override fun onItemClick(itemView: View?, position: Int?, id: Int?, vararg args: Any?) {

    }

}
