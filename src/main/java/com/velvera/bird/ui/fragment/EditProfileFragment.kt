/*
 * Lets the user change their display name and profile photo through a ProfileViewModel built with
 * an AndroidViewModelFactory on Controller.instance. Save checks that the name is not blank and
 * sends it. A non-null user response copies the new name into the stored user and opens a success
 * dialog that goes back on OK. Tapping the profile image opens a file picker; the picked file is
 * read into memory, Base64-encoded, and sent with the user id as a JSON string. A non-null profile
 * response rebinds the shown user. Progress arrives as a map keyed by operation, so saving the
 * name drives the full-screen progress bar while the photo upload drives the spinner over the
 * image.
 */
package com.velvera.bird.ui.fragment

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evmemex.mediafilepicker.model.Media
import com.velvera.bird.controller.Controller
import com.velvera.bird.databinding.FragmentEditProfileBinding
import com.velvera.bird.model.User
import com.velvera.bird.ui.base.BaseFragment
import com.velvera.bird.viewmodel.ProfileViewModel
import com.google.gson.Gson
import app.throttle.helper.ViewUtils.getTrimmedText
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.performHapticTap
import app.throttle.helper.ViewUtils.showView
import app.locale.PreferenceStore
import app.media2.MediaPickerCallback
import app.session.UserStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import org.json.JSONObject

class EditProfileFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentEditProfileBinding
    private var mViewModel: ProfileViewModel? = null

    companion object {
        const val TAG_NAME: String = "EditProfileFragment"
    }

    private fun editProfile() {
        val request = HashMap<String, Any?>()
        // The value type is Any?, so a null name from getTrimmedText is stored as is.
        request["name"] = getTrimmedText(mBinding.edtUsername)
        mViewModel?.updateUserProfile(request)
    }

    private fun initView() {
        setTitle(getString(com.velvera.bird.R.string.edit_profile))
        enableBackButton(true)
        initViewModel()
        mBinding.clickListener = this
        // The bound user and the name field both come from UserStore.loadUser(), so the field
        // starts with the stored name.
        mBinding.user = UserStore.loadUser()
        mBinding.edtUsername.setText(UserStore.loadUser()?.name)
    }

    private fun initViewModel() {
        // AndroidViewModelFactory takes an Application, so Controller.instance must be one for
        // ProfileViewModel to be created.
        mViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(
                Controller.instance
            )
        )[ProfileViewModel::class.java]
        mViewModel?.apiProgressMulti?.observe(viewLifecycleOwner) { onApiProgress(it) }
        mViewModel?.apiError?.observe(viewLifecycleOwner) { onApiError(it) }
        mViewModel?.userApiResponse?.observe(viewLifecycleOwner) { onUserResponse(it) }
        mViewModel?.userProfileApiResponse?.observe(viewLifecycleOwner) {
            onUserProfileResponse(
                it
            )
        }
    }

    private fun onApiError(error: String?) {
        val title: String = getString(com.velvera.bird.R.string.oops)
        val buttonText: String = getString(com.velvera.bird.R.string.ok)
        showAlertMessage(
            com.velvera.bird.R.drawable.ic_error, title, error ?: "", false,
            false, buttonText
        )
    }

    /**
     * Each key selects its own indicator: {"changeUserFieldEstablished": true,
     * "uploadUserPhotoEstablished": false} shows the full-screen bar and hides the image spinner,
     * and other keys are ignored.
     */
    private fun onApiProgress(newValue: Map<String, Boolean>) {
        for ((key, value) in newValue) {
            if (key == "changeUserFieldEstablished") {
                if (value) {
                    showProgressBar()
                } else {
                    hideProgressBar()
                }
            } else if (key == "uploadUserPhotoEstablished") {
                if (value) {
                    mBinding.progressBarProfile.showView()
                } else {
                    mBinding.progressBarProfile.hideView()
                }
            }
        }
    }

    private fun onUserProfileResponse(response: User?) {
        try {
            // Only the displayed user is replaced here; UserStore is left as it was.
            if (response != null) mBinding.user = response
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun onUserResponse(response: User?) {
        try {
            response?.let {
                // Only the name is copied from the response, so all other fields of the stored
                // user are kept.
                val user = UserStore.loadUser()
                user!!.name = response.name
                UserStore.saveUser(user)
                openSuccessDialog()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun openSuccessDialog() {
        val title: String = getString(com.velvera.bird.R.string.edit_profile)
        val message: String = getString(com.velvera.bird.R.string.your_profile_has_been_successfully_updated)
        val buttonText: String = getString(com.velvera.bird.R.string.ok)
        showAlertMessage(
            title = title, message = message, isCancelable = false, isNegButton = false,
            positiveBtnText = buttonText
        ) { isOk: Boolean -> if (isOk) onSuperBackPressed() }
    }

    private fun uploadImage(photo: String) {
        val jsonObject = JSONObject()
        // The body becomes {"photo": "<base64>", "userId": id}; org.json removes a key put with a
        // null value, so without a user id the body has no userId.
        jsonObject.put("photo", photo)
        // Restore the cached user from the stored preferences when it is not loaded yet
        if (UserStore.getCurrentUser() == null) {
            val gson = Gson()
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            UserStore.setCurrentUser(
                gson.fromJson(
                    PreferenceStore.instance!!.preferences.getString("user_details", ""), User::class.java
                )
            )
        }
        jsonObject.put("userId", UserStore.getCurrentUser()?.id)
        mViewModel?.uploadUserProfilePhoto(jsonObject.toString())
    }

    private fun validate(): Boolean {
        // The raw text is trimmed before the check, so a name of only spaces is rejected.
        if (mBinding.edtUsername.text.toString().trim().length == 0) {
            toast(getString(com.velvera.bird.R.string.enter_your_name))
            return false
        }
        return true
    }

    override fun onClick(view: View) {
        view.performHapticTap()
        if (view == mBinding.btnSave) {
            if (validate()) editProfile()
        } else if (view == mBinding.ivProfile) {
            // Nothing opens if mNavigation is null; the result arrives in the callback below.
            mNavigation?.openFilePicker(
                1,
                object : MediaPickerCallback {
                    override fun onMediaPicked(media: Media) {
                        if (media == null) return
                        val file = if (media.path == null) null else File(media.path ?: "")
                        var encodedImage: String? = null
                        try {
                            // The file is copied in 8192-byte chunks, so a 20,000-byte image takes
                            // reads of 8192, 8192 and 3616 bytes before read returns -1.
                            val buffer = ByteArray(8192)
                            var bytesRead: Int
                            val inputStream: InputStream = FileInputStream(file)
                            val output = ByteArrayOutputStream()
                            // use() closes the stream even when a read throws.
                            inputStream.use {
                                while (inputStream.read(buffer)
                                        .also { bytesRead = it } != -1
                                ) {
                                    output.write(buffer, 0, bytesRead)
                                }
                            }
                            // Base64.DEFAULT wraps lines, so the string is about 4/3 the file size
                            // plus newlines, held fully in memory.
                            encodedImage = Base64.encodeToString(output.toByteArray(), Base64.DEFAULT)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            toast("failed to load media")
                        }
                        // If reading fails, encodedImage stays null and no upload is attempted.
                        // The user is told by a toast.
                        if (encodedImage != null) uploadImage(encodedImage)
                    }

                    override fun onPickFailed() {
                        toast("failed to load media")
                    }

                    // Cancelling the picker leaves the profile unchanged and shows no message.
                    override fun onPickCancelled() {

                    }
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once and reused when the view is recreated.
        if (!this::mBinding.isInitialized) {
            mBinding = FragmentEditProfileBinding.inflate(inflater, container, false)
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
