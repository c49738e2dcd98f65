/*
 * Shows the user's referral text and lets them open the friends screen, copy their referral link
 * to the clipboard, or share an invite message through the system chooser. onCreateView inflates
 * the binding, then onViewCreated runs initView, which wires the layout's click listener and fills
 * the description. onClick picks an action by comparing the tapped view with the binding's
 * buttons. User data comes from UserStore; when no user is cached, it is parsed with Gson from the
 * JSON stored under "user_details" in PreferenceStore. Copy and share do nothing when the referral
 * link is empty.
 */
package com.velvera.bird.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ShareCompat

import com.velvera.bird.R
import com.velvera.bird.databinding.FragmentInviteFriendBinding
import com.velvera.bird.model.User
import com.velvera.bird.ui.base.BaseActivity
import com.velvera.bird.ui.base.BaseFragment
import com.velvera.bird.viewmodel.UserEnrollmentViewModel
import com.google.gson.Gson

import app.locale.PreferenceStore
import app.session.UserStore
import app.throttle.helper.ViewUtils.performHapticTap

class InviteFriendsFragment : BaseFragment(), View.OnClickListener {

    private var mViewModel: UserEnrollmentViewModel? = null
    /**
     * Set in onCreateView, so every method that touches it must run after the view is inflated or
     * it throws on first access.
     */
    private lateinit var mBinding: FragmentInviteFriendBinding

    private fun initView() {
        enableBackButton(true)
        // Hands this fragment to the layout's binding variable, so the buttons declared in the
        // layout call onClick.
        mBinding.clickListener = this
        setInviteFriendDescription()
    }

    /**
     * Populate the invite-text box with the user's referral info if it exists,
     * an empty string otherwise.
     */
    private fun setInviteFriendDescription() {
        with(mBinding) {
            // Load the stored user from preferences when it is not cached yet
            if (UserStore.currentUser == null) {
                // The preference store is created on demand so the non-null assertion on the next
                // read cannot fail.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                UserStore.currentUser = Gson().fromJson(
                    PreferenceStore.instance!!.preferences.getString("user_details", ""),
                    User::class.java
                )
            }
            // Falls back to an empty text when there is still no user or the user has no referral
            // text.
            txtDescription.text = UserStore.currentUser?.referralTextInfo ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container here, because the fragment manager attaches
        // the returned view itself.
        mBinding = FragmentInviteFriendBinding.inflate(inflater, container, false)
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

    override fun onClick(view: View?) {
        // Feedback is given before dispatch, so any tap, even one matching no branch, vibrates.
        view?.performHapticTap()
        // Matches by view equality, so a null view or an unknown view falls through with no
        // action.
        when (view) {
            mBinding.btnFriends -> {
                mNavigation?.openFriendsActivity()
            }

            mBinding.btnCopyLink -> {
                val link = (UserStore.loadUser()?.referralLink ?: "").orEmpty()
                if (link.isNotEmpty()) {
                    val context = requireContext()
                    val text = UserStore.loadUser()?.referralLink.toString()
                    // "link copied to clipboard" message
                    val copiedMessage = getString(R.string.link_copied_to_clipboard)
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The first argument is only the clip's label; the copied content is the
                    // referral link.
                    val clip = ClipData.newPlainText("Copied Text", text)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, copiedMessage, Toast.LENGTH_SHORT).show()
                }
            }

            mBinding.btnShare -> {
                val link = (UserStore.loadUser()?.referralLink ?: "").orEmpty()
                if (link.isNotEmpty()) {
                    val context = requireContext()
                    val referralLink = UserStore.loadUser()?.referralLink.toString()
                    // The %s is filled with the user's name below. With an empty name the string
                    // starts with a space, and the trim on the title removes it.
                    val titleFormat = "%s wants you to play " + context.getString(R.string.app_name) + " with you!"
                    // Load the stored user from preferences when it is not cached yet
                    if (UserStore.currentUser == null) {
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                        }
                        UserStore.currentUser = Gson().fromJson(
                            PreferenceStore.instance!!.preferences.getString("user_details", ""),
                            User::class.java
                        )
                    }
                    val title = titleFormat.format(UserStore.currentUser?.name.orEmpty()).trim()
                    val message = "Let's play in " + context.getString(R.string.app_name) +
                            " together! Use my referrer link: " + referralLink
                    // The host context must be a BaseActivity, or this cast throws.
                    val builder = ShareCompat.IntentBuilder.from(context as BaseActivity)
                        .setType("text/plain").setSubject(title).setChooserTitle(title)
                    builder.setText(message)
                    builder.startChooser()
                }
            }
        }
    }

    companion object {
        const val TAG_NAME = "InviteFriendsFragment"
    }
}
