/*
 * Shows a contact form whose email and message are sent as feedback through a GeneralViewModel,
 * with the outcome reported in dialogs. Tapping the send button runs validate() and then
 * sendMessage(), which builds a request map, adds the user id when a current user can be found,
 * and passes the map to sendFeedback. initView runs from onViewCreated and wires the view model's
 * progress, error and response LiveData to this fragment's handlers. A non-null response opens a
 * success dialog whose OK button leaves the screen through performBackPressed.
 */
package com.velvera.bird.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.velvera.bird.databinding.FragmentContactUsBinding
import com.velvera.bird.model.User
import com.velvera.bird.model.base.BaseModel
import com.velvera.bird.ui.base.BaseFragment
import com.velvera.bird.viewmodel.GeneralViewModel
import com.google.gson.Gson
import app.throttle.helper.ViewUtils.getTrimmedText
import app.throttle.helper.ViewUtils.performHapticTap
import app.locale.PreferenceStore
import app.session.UserStore

class ContactUsFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentContactUsBinding
    /**
     * Set in initViewModel; calls made before initView has run are skipped by the safe calls
     * rather than failing.
     */
    private var mViewModel: GeneralViewModel? = null

    companion object {
        const val TAG_NAME: String = "ContactUsFragment"
    }

    private fun initView() {
        setTitle(getString(com.velvera.bird.R.string.contact_us))
        enableBackButton(true)
        initViewModel()
        mBinding.clickListener = this
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[GeneralViewModel::class.java]
        // Observers are bound to viewLifecycleOwner, so each recreated view, which runs initView
        // again, drops the old observers instead of stacking duplicates.
        mViewModel?.apiProgress?.observe(viewLifecycleOwner) { onApiProgress(it) }
        mViewModel?.apiError?.observe(viewLifecycleOwner) { onApiError(it) }
        mViewModel?.baseApiResponse?.observe(viewLifecycleOwner) { onBaseApiResponse(it) }
    }

    fun onApiError(error: String?) {
        val title: String = getString(com.velvera.bird.R.string.oops)
        val buttonText: String = getString(com.velvera.bird.R.string.ok)
        // A null error is shown as an empty message, so the dialog still appears.
        showAlertMessage(
            com.velvera.bird.R.drawable.ic_error, title, error ?: "", false,
            false, buttonText
        )
    }

    fun onApiProgress(isShow: Boolean) {
        if (isShow) showProgressBar()
        else hideProgressBar()
    }

    fun onBaseApiResponse(response: BaseModel?) {
        try {
            // Any non-null response counts as success; its fields are never read.
            response?.let { openSuccessDialog() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openSuccessDialog() {
        val title: String = getString(com.velvera.bird.R.string.contact_us)
        val message: String = getString(com.velvera.bird.R.string.your_message_has_been_successfully_sent)
        val buttonText: String = getString(com.velvera.bird.R.string.ok)
        // The callback leaves the screen only when the positive button reports true.
        showAlertMessage(
            title = title, message = message, isCancelable = false, isNegButton = false,
            positiveBtnText = buttonText
        ) { isOk: Boolean -> if (isOk) onSuperBackPressed() }
    }

    private fun sendMessage() {
        val request = HashMap<String, Any>()
        // The email is sent trimmed, as validate() checks it. The message is sent as raw field
        // text, including surrounding whitespace.
        request["email"] = mBinding.edtEmail.text.toString().trim()
        request["message"] = mBinding.edtMessage.text.toString()
        // Restore the cached user from the stored preferences when it is not loaded yet
        if (UserStore.getCurrentUser() == null) {
            val gson = Gson()
            // The preference store is created on first use so that the read below has an instance.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            // The JSON stored under "user_details" is parsed by Gson into a User and becomes the
            // current user for later calls.
            UserStore.setCurrentUser(
                gson.fromJson(
                    PreferenceStore.instance!!.preferences.getString("user_details", ""), User::class.java
                )
            )
        }
        // userId is added only when a user exists and its id is non-null; otherwise the request
        // carries just email and message.
        if (UserStore.getCurrentUser() != null) {
            UserStore.getCurrentUser()?.id?.let { request.put("userId", it) }
        }
        mViewModel?.sendFeedback(request)
    }

    private fun validate(): Boolean {
        val email = getTrimmedText(mBinding.edtEmail)
        if (email == null || TextUtils.isEmpty(email)
            || !Patterns.EMAIL_ADDRESS.matcher(email).matches()
        ) {
            toast(getString(com.velvera.bird.R.string.invalid_email))
            return false
        } else if (getTrimmedText(mBinding.edtMessage).length == 0) {
            toast(getString(com.velvera.bird.R.string.enter_message))
            return false
        }
        return true
    }

    override fun onClick(view: View) {
        view.performHapticTap()
        // Only the send button triggers work; other clicked views get just the haptic tap.
        if (view == mBinding.btnSend) {
            if (validate()) sendMessage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once and reused when the view is recreated, so field contents
        // held in it survive.
        if (!this::mBinding.isInitialized) {
            mBinding = FragmentContactUsBinding.inflate(inflater, container, false)
        }
        return mBinding.root
    }

    override fun onSuperBackPressed() {
        performBackPressed()
    }

    override fun onResume() {
        super.onResume()
        captureBackPressState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
