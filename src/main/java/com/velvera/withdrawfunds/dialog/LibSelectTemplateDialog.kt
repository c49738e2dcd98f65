/*
 * Shows a dialog that lists share templates, turns the chosen one into an image, and shares that
 * image to Facebook or Instagram as a post or story. After the view is created, initUi wires the
 * view model's LiveData observers and asks for templates. A Share tap requests a generated image,
 * whose URL Picasso loads into the target. The target then opens a Facebook share dialog or an
 * external share intent. Success is seen through the Facebook callback, onActivityResult for
 * REQUEST_CODE_FACEBOOK, or onResume for Instagram, and all three call openShareRewardDialog. The
 * flags platform, type and isInstaShare are shared by these steps and pick each branch.
 */
package com.velvera.withdrawfunds.dialog

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ImageUriHelper
import app.binding.hide
import app.binding.show
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.share.widget.ShareDialog as FacebookShareDialog
import listener.ItemClickListener
import app.util.PrefsStore
import app.util.WithdrawHelper
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.velvera.withdrawfunds.adapter.LibSelectTemplateAdapter
import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.databinding.LibDialogSelectTemplateBinding
import com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding
import com.velvera.withdrawfunds.model.LibTemplate
import com.velvera.withdrawfunds.viewmodel.LibWithdrawViewModel
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Acts as the template adapter's item listener and as the click listener for the layout's close
 * and share buttons.
 */
class LibSelectTemplateDialog : LibBaseDialog(), View.OnClickListener, ItemClickListener {
    /**
     * Created in initViewModel. It stays null until onViewCreated has run, which is why every call
     * goes through a safe call.
     */
    private var mViewModel: LibWithdrawViewModel? = null
    lateinit var binding: LibDialogSelectTemplateBinding
    lateinit var loaderBinding: LibLayoutAnimatedLoaderBinding
    /**
     * The code compares this with "instagram" and "facebook". Any value other than "facebook"
     * takes the Instagram branches in the target.
     */
    var platform: String = ""
    /**
     * Compared with "post" and "story". The target treats anything other than "post" as a story.
     */
    var type: String = ""
    /**
     * When empty, a share tap calls generateImageToSharePayment. Otherwise the withdraw id is
     * passed as well.
     */
    var withdrawId: String = ""
    /**
     * Marks that an Instagram share is in flight. onResume reads it and clears it so that the
     * reward step runs once when the user comes back.
     */
    var isInstaShare: Boolean = false
    /**
     * Set from the generated template in onSharePayment and reported by openShareRewardDialog.
     */
    var imageUrl: String = ""
    var buttonClick: ButtonClickListener? = null
    /**
     * Created in initUi. onActivityResult passes results to it with !!, so results must not arrive
     * before initUi.
     */
    var callbackManager: CallbackManager? = null
    private lateinit var shareDialog: FacebookShareDialog


    /**
     * interface for button click event
     *
     */
    interface ButtonClickListener {
        fun onButtonClick(action: String)
    }

    /**
     * create dialog instance
     */
    companion object {
        /**
         * Sets the public fields directly on a new instance rather than through fragment
         * arguments.
         */
        fun newInstance(
            platform: String,
            type: String,
            withdrawId: String,
            buttonClick: ButtonClickListener?
        ): LibSelectTemplateDialog {
            val dialog = LibSelectTemplateDialog()
            dialog.platform = platform
            dialog.type = type
            dialog.withdrawId = withdrawId
            dialog.buttonClick = buttonClick
            return dialog
        }

        /**
         * request code for Instagram
         */
        const val REQUEST_CODE_INSTAGRAM = 120001
        /**
         * request code for Facebook
         */
        const val REQUEST_CODE_FACEBOOK = 120002
        /**
         * tag for the dialog
         */
        private const val TAG = "LibSelectTemplateDialog"
    }

    /**
     * Kept in a field because Picasso holds targets only weakly, so a local target could be
     * collected before the bitmap arrives.
     */
    var target: Target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            // For a post: Facebook goes through the SDK share dialog. Any other platform gets an
            // ACTION_SEND intent aimed at the Instagram package.
            if (type == "post") {
                if (platform == "facebook") {
                    isInstaShare = false

                    val photo = SharePhoto.Builder().setBitmap(bitmap).build()

                    // The photo is shown only when the SDK reports it can present photo content.
                    // The outcome returns through the callback registered in initUi.
                    if (FacebookShareDialog.canShow(SharePhotoContent::class.java)) {
                        val content = SharePhotoContent.Builder().addPhoto(photo).build()

                        shareDialog.show(content)
                    }

                } else {
                    isInstaShare = true
                    // Saves the bitmap under a timestamp name to get a content Uri for the intent.
                    // The Uri may be null.
                    val uri: Uri? = ImageUriHelper().storeBitmap(bitmap, System.currentTimeMillis().toString())
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.setPackage("com.instagram.android")
                    openIntent(intent, REQUEST_CODE_INSTAGRAM)
                }
            } else {
                // For a story, both platforms need the bitmap as a Uri that an external app can
                // read.
                val uri: Uri? = ImageUriHelper().storeBitmap(bitmap, System.currentTimeMillis().toString())
                var intent: Intent
                when (platform) {
                    "facebook" -> {
                        isInstaShare = false
                        // The Facebook story intent carries this app's package name as the source
                        // and the Facebook app id read from prefs. The id is an empty string when
                        // the key is missing.
                        intent = Intent("com.facebook.stories.ADD_TO_STORY").apply {
                            setDataAndType(uri, "image/*")
                            // Assigning flags replaces any earlier ones, leaving only read-Uri
                            // permission.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            putExtra(
                                "source_application",
                                ContextWrapper(activity).packageName
                            )
                            // Creates the shared PrefsStore lazily so that the !! on the next read
                            // cannot fail.
                            if (PrefsStore.instance == null) {
                                PrefsStore.instance = PrefsStore()
                            }
                            putExtra(
                                "com.facebook.platform.extra.APPLICATION_ID",
                                PrefsStore.instance!!.prefs.getString("wallet_fund_facebook_app_id", "") ?: ""
                            )
                        }

                    }
                    else -> {
                        isInstaShare = true
                        // The Instagram story intent is pinned to the Instagram package, and its
                        // source_application extra is the Facebook app id from prefs.
                        intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                            setPackage("com.instagram.android")
                            setDataAndType(uri, "image/*")
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            if (PrefsStore.instance == null) {
                                PrefsStore.instance = PrefsStore()
                            }
                            putExtra(
                                "source_application",
                                PrefsStore.instance!!.prefs.getString("wallet_fund_facebook_app_id", "") ?: ""
                            )
                        }
                    }
                }
                // The read grant goes to the app that will open the Uri before the intent starts.
                // Facebook results come back to onActivityResult, and Instagram's are detected in
                // onResume.
                if (platform == "facebook") {
                    grantPermission(uri, "com.facebook.katana")
                    openIntent(intent, REQUEST_CODE_FACEBOOK)
                } else {
                    grantPermission(uri, "com.instagram.android")
                    openIntent(intent, REQUEST_CODE_INSTAGRAM)
                }
            }
        }

        // Loading placeholders and failures are ignored, so a failed image load leaves the
        // progress state as it was.
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        }
    }

    /**
     * Grants the named package read access to the stored image. A null Uri is skipped, and any
     * failure is only logged.
     */
    private fun grantPermission(uri: Uri?, packageName: String) {
        if (uri == null) return
        try {
            val context = ContextWrapper(activity)
            context.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * initialize UI
     */
    private fun initUi() {
        // Buttons in the layout forward taps to onClick through this binding variable.
        binding.clickListener = this
        binding.config = WithdrawHelper.getWithdrawConfig()
        // The account label shows the Instagram page for "instagram" and the Facebook page for
        // every other platform.
        binding.txtUserId.text = if (platform == "instagram") {
            WithdrawHelper.getWithdrawConfig()?.instagramPage
        } else {
            WithdrawHelper.getWithdrawConfig()?.facebookPage
        }
        // Must run from onViewCreated because the observers use viewLifecycleOwner.
        initViewModel()
        activity?.run {
            when (platform) {
                "instagram" -> binding.imageHeader.setImageDrawable(
                    ContextCompat.getDrawable(this, com.velvera.withdrawfunds.R.drawable.icon_instagram_login)
                )
                "facebook" -> binding.imageHeader.setImageDrawable(
                    ContextCompat.getDrawable(this, com.velvera.withdrawfunds.R.drawable.icon_facebook_black)
                )
            }
            // The header reads "story" for type "story" and "post" for anything else.
            binding.headerTitle.text =
                getString(if (type == "story") com.velvera.withdrawfunds.R.string.label_select_template_story else com.velvera.withdrawfunds.R.string.label_select_template_post)
        }

        //Creating the callback for the dialog.
        callbackManager = CallbackManager.Factory.create()
        // Built on this fragment, so the SDK share result arrives in this fragment's
        // onActivityResult, which passes it to callbackManager.
        shareDialog = FacebookShareDialog(this)
        shareDialog.registerCallback(
            callbackManager!!,
            object : FacebookCallback<Sharer.Result> {
                // Each outcome first brings back the share button and hides the progress bar.
                // Success then records the share, while cancel and error report a cancelled share
                // to the view model.
                override fun onSuccess(result: Sharer.Result) {
                    binding.btnShare.show()
                    binding.contentProgressBar.hide()
                    openShareRewardDialog()
                    toast("Successfully shared")
                }

                override fun onCancel() {
                    binding.btnShare.show()
                    binding.contentProgressBar.hide()
                    mViewModel?.userCancelToShareWithdraw()
                    toast("Cancel shared")
                }

                override fun onError(error: FacebookException) {
                    binding.btnShare.show()
                    binding.contentProgressBar.hide()
                    mViewModel?.userCancelToShareWithdraw()
                    toast("Failed shared")
                }
            })
    }

    /**
     * initialize view model
     */
    private fun initViewModel() {
        // The view model is scoped to this dialog and built with the LibController instance as the
        // application for the factory.
        mViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(
                LibController.getInstance()
            )
        )[LibWithdrawViewModel::class.java]
        this.mViewModel?.apiProgressMulti?.observe(viewLifecycleOwner) { onApiProgress(it) }
        this.mViewModel?.apiError?.observe(viewLifecycleOwner) { onApiError(it) }
        this.mViewModel?.templatesApiResponse?.observe(viewLifecycleOwner) {
            onShareTemplates(it)
        }
        this.mViewModel?.sharePaymentApiResponse?.observe(viewLifecycleOwner) {
            onSharePayment(it)
        }

        this.mViewModel?.cancelSharePaymentApiResponse?.observe(viewLifecycleOwner) {
            onCancelSharePayment(it)
        }

        this.mViewModel?.userShareWithdrawApiResponse?.observe(viewLifecycleOwner) {
            onUserShareWithdraw(it)
        }

        // Shows the loader and hides the content until onApiProgress reports progress.
        loaderBinding.loaderView.show()
        binding.layoutContent.hide()
        // Requests the templates 300 ms after setup instead of at once.
        binding.root.postDelayed({ mViewModel?.getShareTemplates() }, 300)
    }

    /**
     * handle api error
     *
     * @param error
     */
    private fun onApiError(error: String) {
        // Empty error strings are ignored, so only non-empty messages are shown.
        if (error.isNotEmpty()) {
            toast(error)
        }
    }

    /**
     * handle api progress
     *
     * @param it
     */
    private fun onApiProgress(it: Map<String, Boolean>) {
        // Every entry updates the loader, so the last value iterated decides. For {a=true,
        // b=false} in that order, the loader ends hidden. Content is shown for any non-empty map.
        it.values.forEach { progress ->
            if (progress) {
                loaderBinding.loaderView.show()
            } else {
                loaderBinding.loaderView.hide()
            }
            binding.layoutContent.show()
        }
    }

    /**
     * handle cancel share payment response
     *
     * @param data
     */
    private fun onCancelSharePayment(data: LibTemplate?) {
        // Restores the share button, tells the caller "Close", and dismisses. Exceptions, such as
        // a dismiss after the view is gone, are only logged.
        try {
            binding.btnShare.show()
            binding.contentProgressBar.hide()
            buttonClick?.onButtonClick("Close")
            dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * handle share payment response
     *
     * @param data
     */
    private fun onSharePayment(data: LibTemplate?) {
        // A null template hides the content. Otherwise every "post" or "story" case for both
        // platforms loads the image into the same target, which decides how to share it.
        try {
            if (data != null) {
                imageUrl = data.image
                when (platform) {
                    "instagram" -> {
                        // Set before the bitmap arrives, so a resume before the Instagram intent
                        // starts would already take the reward path.
                        isInstaShare = true
                        if (type == "post") {
                            Picasso.get().load(data.image).into(target)
                        } else if (type == "story") {
                            Picasso.get().load(data.image).into(target)
                        }
                    }
                    "facebook" -> {
                        isInstaShare = false
                        if (type == "post") {
                            Picasso.get().load(data.image).into(target)
                        } else if (type == "story") {
                            Picasso.get().load(data.image).into(target)
                        }
                    }
                }
            } else {
                binding.layoutContent.hide()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Handles the result of userShareWithDraw. A non-null result opens the sharing reward dialog,
     * and its click reports "Share" to the caller and dismisses this dialog. A null result hides
     * the content.
     */
    private fun onUserShareWithdraw(data: LibTemplate?) {
        try {
            binding.btnShare.show()
            binding.contentProgressBar.hide()
            if (data != null) {
                activity?.run {
                    val dialog = LibSharingRewardDialog()
                    dialog.buttonClick = object : LibSharingRewardDialog.SharingRewardButtonListener {
                        override fun onClicked() {
                            buttonClick?.onButtonClick("Share")
                            dismiss()
                        }
                    }
                    dialog.show(this, LibSharingRewardDialog.TAG)
                }
            } else {
                binding.layoutContent.hide()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * open share intent
     *
     * @param intent
     * @param instagramRequestCode
     */
    private fun openIntent(intent: Intent, instagramRequestCode: Int) {
        // Starting the activity fails when no app handles the intent. In that case the share
        // button comes back and a toast names the platform as not installed.
        try {
            startActivityForResult(intent, instagramRequestCode)
        } catch (ex: java.lang.Exception) {
            isInstaShare = false
            binding.btnShare.show()
            binding.contentProgressBar.hide()
            toast("$platform is not Installed on your device.")
        }
    }

    /**
     * set template adapter
     *
     * @param templates
     */
    private fun setSelectTemplateAdapter(templates: ArrayList<LibTemplate>) {
        // The adapter is created only on the first template list, and the initial selection is
        // picked only then. Later lists just replace the adapter's items.
        if (binding.adapterTemplate == null) {
            val mAdapter = LibSelectTemplateAdapter(templates, this)
            binding.adapterTemplate = mAdapter
            setTemplateSelectedItem(templates)
        } else {
            binding.adapterTemplate?.updateItems(templates)
        }
    }

    /**
     * set selected template item
     *
     * @param templates
     */
    private fun setTemplateSelectedItem(templates: ArrayList<LibTemplate>) {
        // Prefers the first template already flagged as selected. Otherwise the second loop calls
        // setSelected on each item until one call returns non-null.
        for (item in templates) {
            if (item.isSelected) {
                binding.adapterTemplate?.setSelected(item)
                return
            }
        }
        for (item in templates) {
            if (binding.adapterTemplate?.setSelected(item) != null) {
                break
            }
        }
    }

    /**
     * On activity result if result code given on activity result
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs the request and result codes of every result that comes back.
        Log.e("requestCode", requestCode.toString())
        Log.e("resultCode", resultCode.toString())
        // Only Facebook story intents use this request code. RESULT_OK triggers the reward call,
        // RESULT_CANCELED reports a cancelled share, and any other code does nothing here.
        if (requestCode == REQUEST_CODE_FACEBOOK) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    openShareRewardDialog()
                }
                Activity.RESULT_CANCELED -> {
                    mViewModel?.userCancelToShareWithdraw()
                    toast("sharing fail")
                }
            }
        }
        // Always forwards the result so that the Facebook SDK can deliver share dialog outcomes to
        // the registered callback.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * handle click event
     *
     * @param view
     */

    override fun onClick(view: View?) {
        when (view) {
            binding.imgClose -> {
                // Close does not dismiss directly. It reports the cancel, and onCancelSharePayment
                // dismisses once the cancel response is observed.
                mViewModel?.userCancelToShareWithdraw()
            }
            binding.btnShare -> {
                // Nothing happens until the adapter has a selected template. That template's key
                // is sent to generate the share image.
                binding.adapterTemplate?.mSelected.let {
                    if(it != null) {
                        // Hiding the button while the progress bar shows keeps a second tap from
                        // requesting another image.
                        binding.btnShare.clearAnimation()
                        binding.btnShare.hide()
                        binding.contentProgressBar.show()
                        if (withdrawId.isEmpty()){
                            mViewModel?.generateImageToSharePayment(it.key)
                        }else{
                            mViewModel?.generateImageToSharePaymentWithId(it.key,withdrawId)
                        }
                    }
                }
            }
        }
    }

    /**
     * on create view inflate layout
     *
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LibDialogSelectTemplateBinding.inflate(inflater, container, false)
        // The loader views are bound from the dialog's own root, so they must be part of the
        // select-template layout.
        loaderBinding = LibLayoutAnimatedLoaderBinding.bind(binding.root)
        return binding.root
    }

    /**
     * on start called
     *
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Centers the dialog at full width and wrapped height.
            window?.attributes?.gravity = Gravity.CENTER
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Outside taps and Back cannot close the dialog, which leaves the close button as the
            // only way out.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    /**
     * on resume called
     *
     */
    override fun onResume() {
        super.onResume()
        // Instagram results are not read in onActivityResult. Returning to this screen after an
        // Instagram share counts as completion, and only when platform is exactly "instagram".
        if (isInstaShare) {
            if (platform == "instagram") {
                isInstaShare = false
                openShareRewardDialog()
            }
        }
    }

    /**
     * on view created called
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * handle item click event
     *
     */
    override fun onItemClick(view: View?, position: Int?, action: Int?, vararg objects: Any?) {
    }

    fun openShareRewardDialog() {
        // The share kind joins platform with type capitalised. For example, "facebook" with
        // "story" gives "facebookStory".
        this.mViewModel?.userShareWithDraw(imageUrl, "$platform${type.replaceFirstChar(Char::uppercase)}")
    }

    /**
     * handle show templates
     *
     * @param mShareTemplates
     */
    private fun onShareTemplates(mShareTemplates: List<LibTemplate?>?) {
        try {
            // A null or empty list leaves the adapter untouched. Null entries are dropped before
            // the list is handed over.
            if (mShareTemplates != null && mShareTemplates.isNotEmpty()) {
                setSelectTemplateAdapter(ArrayList(mShareTemplates.filterNotNull()))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
