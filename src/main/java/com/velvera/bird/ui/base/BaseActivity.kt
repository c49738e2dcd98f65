/*
 * Base activity for the app's screens. It applies the saved language before any resources load,
 * sends every back press to the subclass through onSuperBackPressed, and pairs the survey, Tapjoy,
 * IronSource and ad-controller hooks across onResume and onPause. On top of that it keeps shared
 * UI helpers: the loader and error views, toasts and snackbars, the toolbar's back, bell and
 * profile controls, and a fragment container driven by loadFragment. The toolbar's click handling
 * and the review result go through static companion functions that get the activity passed in.
 * Process-wide state sits in PreferenceStore.instance, UserStore.currentUser, AdsController and
 * MaxAdHolder.adView, and every helper here reads and writes those same objects.
 */
package com.velvera.bird.ui.base

import app.ads2.ExitDialog
import app.ads2.MaxAdHolder
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import business.BusinessModule
import listener.ButtonClickListener
import com.airbnb.lottie.LottieAnimationView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.velvera.bird.R
import com.velvera.bird.controller.Controller
import com.velvera.bird.dialog.DialogHelper
import com.velvera.bird.model.User
import com.velvera.bird.ui.fragment.ContactUsFragment
import com.velvera.bird.ui.fragment.EditProfileFragment
import com.velvera.bird.ui.fragment.NotificationFragment
import com.velvera.bird.ui.fragment.SettingsFragment
import com.velvera.withdrawfunds.dialog.LibWithdrawShareWinDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.ironsource.mediationsdk.IronSource
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import com.safedk.android.utils.Logger
import com.tapjoy.Tapjoy
import app.binding.showDialogSafely
import app.binding.getSimpleClassName
import app.throttle.helper.ViewUtils.hideView as hide
import app.throttle.helper.ViewUtils.makeInvisible as makeInVisible
import app.throttle.helper.ViewUtils.performHapticTap
import app.throttle.helper.BrowserUtils.Companion.openPlayStoreMarket as showRatingFallback
import app.throttle.helper.ViewUtils.showView as visible
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.callback.ButtonClickListener as DialogButtonListener
import app.locale.PreferenceStore
import app.locale.applyLanguage
import app.locale.getLanguage
import ad.observer.AdsController
import ad.observer.resumeCoroutine
import offers.OffersDialog
import app.session.UserStore
import survey.SurveyManager
import tracking.SessionTracker

/**
 * Subclasses must implement initUi, which setContentView(View) calls, and onSuperBackPressed,
 * which receives every back press. Clicks that come back from the withdraw-share dialog arrive
 * through onButtonClick(String).
 */
abstract class BaseActivity : AppCompatActivity(), ButtonClickListener {

    /**
     * Uses the runtime class, so log lines carry the concrete subclass name rather than
     * BaseActivity.
     */
    val TAG = javaClass.simpleName

    /**
     * Holds the language that was applied in onCreate. onResume compares it with the stored
     * "app_language" and recreates the activity when they differ.
     */
    private var mInitialLocale: String? = null
    private lateinit var mContext: Context

    abstract fun initUi()
    abstract fun onSuperBackPressed()
    open fun onUpdateStatus(status: Int) {}
    open fun changeBottomNavigationItem(index: Int) {}

    /**
     * Counts back presses for appExitAlert. It is reset to 0 through resetBackCounter 2.5 seconds
     * after each press.
     */
    private var backCounter: Int = 0
    private var toast: Toast? = null
    private var mSnackBar: Snackbar? = null
    /**
     * Counts calls to isShowInterstitialAds in this activity instance. It starts at 0 again
     * whenever the activity is created anew.
     */
    private var nextInterstitialAds = 0
    private var isTransactionSafe = false
    private var isTransactionPending = false
    val activityLauncher: BetterActivityResult<Intent, ActivityResult> by lazy {
        BetterActivityResult.registerActivityForResult(this)
    }
    private var mOrientation = Configuration.ORIENTATION_PORTRAIT

    var appUpdateManager: ExitDialog? = null

    /**
     * Registered as a field initializer, so registration happens during construction. The Activity
     * Result API requires this to happen before the activity reaches STARTED.
     */
    val updateFlowResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            val resultCode = result.resultCode
            // RESULT_OK needs no action. A cancel is only logged, and only when appUpdateManager
            // is set. Any other code shows a toast with the raw result code.
            when (resultCode) {
                Activity.RESULT_OK -> {
                }
                Activity.RESULT_CANCELED -> {
                    appUpdateManager?.let {
                        Log.e("CancelState", "byUser")
                    }
                }
                else -> {
                    toast("Update Failed! Result Code: ${result.resultCode}")
                }
            }
        }

    /**
     * Returns the messaging token through the callback. The first argument is the token when
     * status is true, and an error message when status is false.
     */
    open fun getFcmToken(callBack: (token: String, status: Boolean) -> Unit) {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        val preferenceStore = PreferenceStore.instance!!
        // A token already stored under "fire_base_token" is handed back at once, without a
        // Firebase round trip. After that, only an empty stored value triggers a new fetch.
        val tokenX = preferenceStore.preferences.getString("fire_base_token", "")
        if (tokenX.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    callBack(
                        task.exception?.localizedMessage ?: "Fetching FCM registration token failed", false
                    )
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result

                // A task can succeed and still give no token. In that case task.exception is
                // normally null, so the fixed fallback message is what gets passed back.
                if (token.isNullOrEmpty()) {
                    callBack(
                        task.exception?.localizedMessage ?: "Fetching FCM registration token failed", false
                    )
                    return@addOnCompleteListener
                }
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                val tokenStore = PreferenceStore.instance!!
                // The token is stored before the callback runs, so a later call finds it cached.
                tokenStore.putString("fire_base_token", token)
                callBack(token, true)
            }
        } else {
            callBack(tokenX, true)
        }
    }

    /**
     * The dialog appears only when the user denies the request. If they accept it, the app's
     * system details page opens, where the permission can be granted by hand.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            showAlertMessage(
                title = "Notification Permission Required",
                message = "App uses notification to communicate to you for match alerts and general notification, Please grant access to notification",
                listeners = object : DialogButtonListener {
                    override fun onButtonClick(from: Boolean) {
                        if (from) {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // ACTION_APPLICATION_DETAILS_SETTINGS expects a "package:" URI naming
                            // the app. That is what makes the settings screen open on this app's
                            // own page.
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            safedkContextStartActivity(this@BaseActivity, intent)
                        }
                    }
                }
            )
        }
    }

    /**
     * Handles three cases. If the permission is already granted, it only logs. If the system says
     * to show a rationale, it shows the explanation dialog. Otherwise it asks for the permission
     * directly, but only on API 33 and above.
     */
    fun intimateUserForNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.e(TAG, "onCreate: PERMISSION GRANTED")
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            showAlertMessage(
                title = "Notification Permission Required",
                message = "App uses notification to communicate to you for match alerts and general notification, Please grant access to notification",
                listeners = object : DialogButtonListener {
                    override fun onButtonClick(from: Boolean) {
                        if (from) {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            safedkContextStartActivity(this@BaseActivity, intent)
                        }
                    }
                }
            )
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // You can directly ask for the permission.
                requestPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }
    }

    /**
     * Keeps mOrientation current for isLandscapeMode and isPortraitMode. The framework calls this
     * only for configuration changes the activity is declared to handle.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mOrientation = newConfig.orientation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With ADJUST_NOTHING the window neither resizes nor pans when the soft keyboard opens.
        // Layouts must handle being covered by the keyboard themselves.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Must be set before setLocaleData, which reads the lateinit mContext and would throw if
        // it were still unset.
        mContext = this
        setLocaleData()
        setBackPressDispatcher()
    }

    private fun setLocaleData() {
        // Records and applies the current language. If no display name is stored under
        // "language_name" yet, it seeds "English".
        val language = getLanguage(mContext)
        mInitialLocale = language
        applyLanguage(mContext, language)
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        val localeVal: String? = PreferenceStore.instance!!.preferences.getString("language_name", "")
        if (localeVal.isNullOrEmpty()) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            PreferenceStore.instance!!.putString("language_name", "English")
        }
    }

    private fun setBackPressDispatcher() {
        // The callback is bound to this activity's lifecycle and is always enabled. Because of
        // that the default finish-on-back never runs, and the subclass's onSuperBackPressed
        // decides every time.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSuperBackPressed()
            }
        })
    }

    /**
     * Asks for a second back press before closing the activity.
     */
    open fun appExitAlert() {
        // First press: the toast appears and the counter becomes 1. A second press within 2.5 s
        // makes it 2, which is greater than 1, so the activity finishes.
        if (backCounter == 0) toast(getString(R.string.press_again_to_exit))
        backCounter++
        Handler(Looper.getMainLooper()).postDelayed(BaseActionRunnable(this, 0), 2500)
        if (backCounter > 1) {
            finish()
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Set true here and false in onPause. It marks the span in which the activity is resumed.
        isTransactionSafe = true
    }

    override fun onPause() {
        super.onPause()

        // Cleared here so the survey manager does not point at a paused activity. onResume sets it
        // again.
        SurveyManager.getInstance().currentActivity = null

        Tapjoy.onActivityStop(this)

        IronSource.onPause(this)

        isTransactionSafe = false
    }

    override fun onResume() {
        super.onResume()

        // mInitialLocale is only null if onCreate never ran. In that case the language comparison
        // is skipped.
        val oldLanguage = mInitialLocale
        if (oldLanguage != null) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore(this)
            }
            val currentLanguage = PreferenceStore.instance!!.preferences.getString("app_language", "en") ?: "en"
            if (oldLanguage != currentLanguage) {
                // A language changed on another screen is picked up on return: the activity
                // restarts through recreateActivity, and attachBaseContext applies the new
                // language.
                recreateActivity()
            }
        }
        // Held as a WeakReference so the manager does not keep this activity in memory after it is
        // destroyed.
        SurveyManager.getInstance().currentActivity = WeakReference(this)
        // The survey manager is initialized lazily. This runs whenever either its client or its
        // settings is missing.
        if (SurveyManager.getInstance().getClient() == null || SurveyManager.getInstance().settings == null) {
            SurveyManager.getInstance().initialize()
        }

        // Paired with Tapjoy.onActivityStop and IronSource.onPause in onPause. Both SDKs see each
        // resume and pause of every activity that extends this class.
        Tapjoy.onActivityStart(this)

        IronSource.onResume(this)

        AdsController.startSession(this)

        BusinessModule.getInstance().observe(this, Observer {

        })

        if (AdsController.isSdkReady == false) {
            val cm = applicationContext.getSystemService(CONNECTIVITY_SERVICE)
                    as ConnectivityManager

            AdsController.isSdkReady = cm.allNetworks.any {
                cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
            }
        }

        // Skipped on the first resume after the process starts, because isFirstRun is still true.
        // It is also skipped while there is no ad user id. On later resumes, resumeCoroutine runs
        // on a background coroutine.
        if (!AdsController.userId.isNullOrEmpty() && !AdsController.isFirstRun) {
            GlobalScope.launch {
                this@BaseActivity.resumeCoroutine()
            }
        }

        // Cleared after the check above, so only the very first onResume in the process skips
        // resumeCoroutine.
        AdsController.isFirstRun = false
    }

    override fun onStop() {
        super.onStop()
        SessionTracker.stop()
    }

    /**
     * initUi runs right after the view is attached, so subclasses can look up views in it. Only
     * this View overload is overridden, so setContentView(layoutResId) does not call initUi.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        mOrientation = resources.configuration.orientation
        initUi()
    }

    /**
     * If no user is in memory, it is first restored from the "user_details" JSON in preferences.
     * The loaded or existing user is then told to notify its observers.
     */
    override fun invalidateOptionsMenu() {
        super.invalidateOptionsMenu()
        if (UserStore.currentUser == null) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            UserStore.currentUser = Gson().fromJson(
                PreferenceStore.instance!!.preferences.getString("user_details", ""), User::class.java
            )
        }
        UserStore.currentUser?.notifyChange()
    }

    override fun onButtonClick(data: String) {
    }

    /**
     * Sets the status bar color.
     * @param color color to be set to set the status bar.
     * @param isDark determine the status bar icons dark or light.
     */
    private fun changeStatusBarColor(color: Int, isDark: Boolean) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        window.navigationBarColor = color
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isDark
    }

    /**
     * Both branches pass false, so the status-bar icons stay light whether the bars turn
     * translucent black or transparent.
     */
    fun toggleStatusBarAndNavBarToBlack(isToBlack: Boolean) {
        if (isToBlack) {
            changeStatusBarColor(ContextCompat.getColor(this, R.color.translucent_black), false)
        } else {
            changeStatusBarColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                ), false
            )
        }
    }

    /**
     * Stops the window from being laid out over the whole screen.
     */
    fun clearFullScreenActivity() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
    }

    fun hideKeyBoard() {
        // Uses the decor view's window token, so the keyboard closes no matter which view has
        // focus.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            window.decorView.windowToken, 0
        )
    }

    /**
     * Reflects the last orientation seen in setContentView or onConfigurationChanged. Until either
     * runs, it is portrait.
     */
    fun isLandscapeMode() = mOrientation == Configuration.ORIENTATION_LANDSCAPE

    fun isPortraitMode() = mOrientation == Configuration.ORIENTATION_PORTRAIT

    open fun showAlertMessage(
        icon: Int = R.drawable.ic_splash_logo,
        title: String? = "",
        message: String = "",
        isCancelable: Boolean = true,
        showCloseIcon: Boolean = true,
        positiveText: String = "",
        negativeText: String = "",
        listeners: DialogButtonListener? = null
    ) {
        // Any exception from building or showing the dialog is printed and swallowed, so callers
        // never see a failure. The alert simply does not appear.
        try {
            DialogHelper()
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setCancelableDialog(isCancelable)
                .setPositiveButtonText(positiveText)
                .setShowCloseIcon(showCloseIcon)
                .setNegativeButtonText(negativeText)
                .setListeners(listeners)
                .show(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Show Error Messages.
     * @param message represents message touched to view
     * @param icon represents icon will be shown
     */
    fun showErrorText(message: String? = "", icon: Int = R.drawable.ic_splash_logo) {
        // Swaps the loader for the failure layout. An empty or null message hides the text view.
        // An icon of 0 hides the icon instead of setting it.
        findViewById<RelativeLayout>(R.id.loaderView)?.hide()
        findViewById<LinearLayout>(R.id.llLoginFailed)?.visible()
        val errorText = findViewById<TextView>(R.id.txtLoginFailed)
        if (message.isNullOrEmpty()) {
            errorText?.text = ""
            errorText?.hide()
        } else {
            errorText?.text = message
            errorText?.visible()
        }
        val ivErrorIcon = findViewById<ImageView>(R.id.ivError)
        if (icon != 0) {
            ivErrorIcon.setImageResource(icon)
            ivErrorIcon.visible()
        } else {
            ivErrorIcon.hide()
        }
    }

    /**
     * Show Loading.
     */
    fun showProgressBar(message: String? = "") {
        // The reverse of showErrorText: it shows the loader and hides the failure layout.
        val progressBar = findViewById<LottieAnimationView>(R.id.progressBar)
        findViewById<TextView>(R.id.txtMessage).let {
            if (message.isNullOrEmpty()) {
                it?.text = ""
                it?.hide()
            } else {
                it?.text = message
                it?.visible()
            }
        }
        // Rewinds the Lottie animation to its first frame each time the loader is shown.
        progressBar?.progress = 0F
        findViewById<RelativeLayout>(R.id.loaderView)?.visible()
        findViewById<LinearLayout>(R.id.llLoginFailed)?.hide()
    }

    /**
     * Hide Loading.
     */
    fun hideProgressBar() {
        findViewById<RelativeLayout>(R.id.loaderView)?.hide()
    }

    /**
     * Show As Toast.
     * @param message is shown as toast.
     */
    fun toast(message: String?) {
        // The earlier toast is cancelled first, so quick messages replace each other instead of
        // queuing up.
        toast?.cancel()
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    // Show As HTML Version
    fun toastHtml(message: String) {
        // The message is placed inside the markup unescaped, so any HTML tags in it are rendered,
        // not shown as text.
        val htmlMessage = "<big>$message</big>"
        toast?.cancel()
        toast = Toast.makeText(this, HtmlCompat.fromHtml(htmlMessage, HtmlCompat.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT)
        toast?.show()
    }

    // Shows the SnackBar Version.
    fun showSnackBar(view: View?, message: String?) {
        if (view == null) return
        if (message.isNullOrEmpty()) return
        // Dismisses the previous snackbar only if it is shown or queued, before the new one is
        // made on the given view.
        if (mSnackBar != null) {
            if (mSnackBar?.isShownOrQueued == true) {
                mSnackBar?.dismiss()
            }
        }
        mSnackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        mSnackBar?.show()
    }

    fun showSnackBar(message: String?) {
        // Anchors on the decor view, so it works without a specific view. Unlike the other
        // overload, it dismisses any previous snackbar without checking its state.
        val view = this.window.decorView
        if (message.isNullOrEmpty()) return
        if (mSnackBar != null) mSnackBar?.dismiss()
        mSnackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        mSnackBar?.show()
    }

    /**
     * Prevents screenshots and screen recording of the activity.
     */
    fun setSecureActivity() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Keeps screen on while using the application.
     */
    fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped with the saved language before super runs. That way every
        // resource the activity loads resolves in that language.
        super.attachBaseContext(applyLanguage(newBase!!, getLanguage(newBase)))
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // A null or empty title shows the profile block in the toolbar. Any other title hides the
        // profile block and shows the title layout with the text.
        if (title.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.layoutProfile).visible()
            findViewById<LinearLayout>(R.id.layoutTitle).hide()
        } else {
            findViewById<LinearLayout>(R.id.layoutProfile).hide()
            findViewById<LinearLayout>(R.id.layoutTitle).visible()
            findViewById<TextView>(R.id.txtTitle)?.text = title
        }
    }

    /**
     * MaxAdHolder.adView is one shared banner view that moves between activities. Nothing happens
     * when banner is null or no ad view exists yet.
     */
    fun addBannerAds(banner: RelativeLayout?) {

        if (banner != null) {
            MaxAdHolder.adView?.id = View.generateViewId()

            if (MaxAdHolder.adView != null) {

                MaxAdHolder.adView?.id = View.generateViewId()

                val adView = MaxAdHolder.adView
                adView?.setListener(object : MaxAdViewAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        Log.d(
                            "UNITY",
                            "BannerAds onAdLoaded -> AD unit ${ad.adUnitId} revenue ${ad.revenue}"
                        )
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                    }

                    override fun onAdHidden(ad: MaxAd) {
                    }

                    override fun onAdClicked(ad: MaxAd) {
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    }

                    override fun onAdExpanded(ad: MaxAd) {
                    }

                    override fun onAdCollapsed(ad: MaxAd) {
                    }

                })

                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise. So the banner is first detached from whichever container held it.
                if (adView?.parent != null) {
                    (adView.parent as ViewGroup).removeView(adView)
                }

                banner.addView(adView)
            }
        }
    }

    fun initMonetization() {
        // Does nothing once the Controller reports that monetization was initialized. The flag is
        // not set here.
        if (!Controller.getInstance().wasMonetizationInitialized) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore(this)
            }
            // The stored language code is upper-cased before being passed to the ad controller, so
            // "en" becomes "EN". A missing value falls back to "en".
            val language = (PreferenceStore.instance!!.preferences.getString("app_language", "en") ?: "en").uppercase()
            if (UserStore.currentUser == null) {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                UserStore.currentUser = Gson().fromJson(
                    PreferenceStore.instance!!.preferences.getString("user_details", ""), User::class.java
                )
            }
            // Without a stored user, the ad SDK is initialized with an empty user id.
            val userId = UserStore.currentUser?.id ?: ""
            // The completion lambda sets up the shared banner once initialization finishes. The
            // branch below sets it up again, either now or later.
            AdsController.initialize(language, userId, this, {
                MaxAdHolder.adView?.id = View.generateViewId()
                AdsController.setupBanner(this, MaxAdHolder.adView) { }
            }, true)
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            // If "monFirstInitCompleted" is "true", the banner is set up at once. Otherwise setup
            // is delayed 300 ms on the main thread.
            if (PreferenceStore.instance!!.preferences.getString("monFirstInitCompleted", "false") == "true") {
                MaxAdHolder.adView?.id = View.generateViewId()
                AdsController.setupBanner(this, MaxAdHolder.adView) { }
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    MaxAdHolder.adView?.id = View.generateViewId()
                    AdsController.setupBanner(this, MaxAdHolder.adView) { }
                }, 300)
            }
        }
    }

    fun openOffersDialog() {
        // Attempted at most once per Controller instance. hasOfferDialogShown is set even when the
        // dialog is disabled or no offer id is configured, so a later call cannot show it.
        if (!isFinishing) {
            if (!Controller.getInstance().hasOfferDialogShown) {
                if (!AdsController.isOffersDialogDisabled) {
                    val offerId = AdsController.offerConfig?.offerId
                    if (!offerId.isNullOrEmpty()) {
                        // The attributes view model is scoped to this activity and handed to the
                        // offer wall when the dialog's first action is chosen.
                        val model = ViewModelProviders.of(this).get(AttributesViewModel::class.java)
                        OffersDialog(this, { AdsController.openOfferWall(this, model) }, { }).build().show()
                    }
                }
                Controller.getInstance().hasOfferDialogShown = true
            }
        }
    }

    fun showGooglePlayRating() {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        // The time of the request is saved under "previous_shown_date" before the review flow
        // starts, whatever the outcome.
        PreferenceStore.instance!!.preferences.edit().putLong("previous_shown_date", System.currentTimeMillis()).apply()
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        // The result goes to ReviewCompleteListener, which hands it to onReviewFlowComplete with
        // this manager and activity.
        request.addOnCompleteListener(ReviewCompleteListener(manager, this))
    }

    fun showWithdrawShareDialog() {
        if (UserStore.currentUser == null) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            UserStore.currentUser = Gson().fromJson(
                PreferenceStore.instance!!.preferences.getString("user_details", ""), User::class.java
            )
        }
        // Shows the dialog only when a user can be loaded, the reminder flag is set, and a
        // withdrawal to share exists. A missing amount becomes 0.0 and a missing id becomes an
        // empty string.
        val user = UserStore.currentUser ?: return
        if (user.showWithdrawShareReminder && user.withdrawToShare != null) {
            val amount = user.withdrawToShare?.requestedMoney ?: 0.0
            val withdrawId = user.withdrawToShare?.id ?: ""
            val dialog = LibWithdrawShareWinDialog()
            dialog.amount = amount
            dialog.withdrawId = withdrawId
            dialog.buttonClick = this
            dialog.showDialogSafely(this, dialog.getSimpleClassName())
        }
    }

    /**
     * Restarts the screen with the intent it was started with, then finishes this instance.
     * Passing 0 and 0 for the transition removes the enter and exit animations.
     */
    open fun recreateActivity() {
        safedkContextStartActivity(this, intent)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Draws the vector into a new ARGB_8888 bitmap at its intrinsic pixel size. For example, a
     * 24dp vector at density 3 gives a 72x72 bitmap.
     */
    private fun getBitmap(drawable: VectorDrawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Only BitmapDrawable and the platform VectorDrawable are handled. Any other drawable type, or
     * a null result, throws IllegalArgumentException.
     */
    fun getBitmap(drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(this, drawableId)
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else if (drawable is VectorDrawable) {
            getBitmap(drawable)
        } else {
            throw IllegalArgumentException("Unsupported drawable type")
        }
    }

    /**
     * Show Bottom Layout.
     */
    fun toggleBottomBanner(show: Boolean) {
        val bContainer = findViewById<RelativeLayout>(R.id.layout_banner)
        if (show) {
            bContainer.visible()
        } else {
            bContainer.hide()
        }
    }

    fun toggleMastTree(show: Boolean) {
        val mastTree = findViewById<RelativeLayout>(R.id.layout_mast_tree)
        if (show) {
            mastTree.visible()
        } else {
            mastTree.hide()
        }
    }

    /**
     * Show InterstitialAds
     */
    fun isShowInterstitialAds(): Boolean {
        // The counter is compared before it is incremented. With firstInterstitialIndex 2 and
        // nextInterstitialIndex 3, calls with counter values 0, 2, 3 and 6 return true. A
        // nextInterstitialIndex of 0 skips the modulo, which would otherwise divide by zero.
        var isShow = false
        val nextIndex = UserStore.loadUserConfig()?.nextInterstitialIndex ?: 0
        if ((UserStore.loadUserConfig()?.firstInterstitialIndex == nextInterstitialAds) || (nextIndex != 0 && nextInterstitialAds % nextIndex == 0)) {
            isShow = true
        }
        nextInterstitialAds++
        return isShow
    }

    /**
     * Show Toolbar.
     */
    fun toggleToolbar(show: Boolean) {
        val toolbar = findViewById<View>(R.id.appbar)
        if (show) {
            toolbar.visible()
        } else {
            toolbar.hide()
        }
    }

    /**
     * Adds fragment to inside the container.
     */
    fun loadFragment(
        fragment: Fragment,
        shouldAddToStack: Boolean,
        sharedView: View? = null,
        sharedName: String? = null,
        fragmentName: String
    ) {
        // Replaces whatever is in R.id.container. Only enter and exit animations are set, so
        // popping the back stack plays no custom animation.
        val fm: FragmentManager = supportFragmentManager
        if (isFinishing) return
        fm.beginTransaction().apply {
            setCustomAnimations(
                R.anim.abc_slide_in_bottom_new,
                R.anim.abc_slide_out_bottom_new
            )
            // A shared-element transition needs reordering allowed. It is added only when both the
            // view and the transition name are given, and any failure to add it is printed and
            // ignored.
            if ((sharedView != null) && (sharedName != null)) {
                setReorderingAllowed(true)
                try {
                    addSharedElement(sharedView, sharedName)
                } catch (e: Exception) { e.printStackTrace()}
            }
            // The tag and the back stack name are both fragmentName, which getTopFragment depends
            // on.
            replace(R.id.container, fragment, fragmentName)
            if (shouldAddToStack) addToBackStack(fragmentName)
        }.commit()
        // Runs the transaction at once, so the fragment is in place when this returns. This is
        // skipped once the manager's state is saved.
        if (!fm.isStateSaved) {
            fm.executePendingTransactions()
        }
    }

    /** loadFragment under the names HomeActivity's calls give (fragmentContainerRes is the fragment). */
    fun loadFragment(fragmentContainerRes: Fragment, isAddToBackStack: Boolean, fragmentTag: String) = loadFragment(fragmentContainerRes, isAddToBackStack, fragmentName = fragmentTag)

    /**
     * Relies on loadFragment using fragmentName as both the fragment tag and the back stack entry
     * name. With an empty back stack the index is -1, getBackStackEntryAt throws, and null is
     * returned.
     */
    private fun getTopFragment(): BaseFragment? {
        val index = supportFragmentManager.backStackEntryCount - 1
        val backEntry = try {
            supportFragmentManager.getBackStackEntryAt(index)
        } catch (e: Exception) {
            Log.e("Stack Exception", e.message.toString())
            return null
        }
        val tag = backEntry.name
        return supportFragmentManager.findFragmentByTag(tag) as BaseFragment?
    }

    /**
     * Returns true unless the top fragment is Settings, EditProfile, ContactUs or Notification. An
     * empty back stack gives null, which is none of these, so it returns true.
     */
    private fun checkAndAllowProfile(): Boolean {
        return getTopFragment() !is SettingsFragment && getTopFragment() !is EditProfileFragment &&
                getTopFragment() !is ContactUsFragment && getTopFragment() !is NotificationFragment
    }

    /** Show back button on toolbar
     * @param isShowBackButton boolean for show and hide back button
     * @param ishowtoolbarlogo boolean for show right side icon on toolbar
     */
    fun enableBackButton(isShowBackButton: Boolean, ishowtoolbarlogo: Boolean = false) {
        // Hidden icons also have their animations cleared, so no running animation keeps drawing
        // them.
        if (isShowBackButton) {
            findViewById<ImageView>(R.id.ivBack)?.visible()
        } else {
            findViewById<ImageView>(R.id.ivBack)?.hide()
            findViewById<ImageView>(R.id.ivBack)?.clearAnimation()
        }
        if (ishowtoolbarlogo) {
            findViewById<ImageView>(R.id.ivReload)?.visible()
        } else {
            findViewById<ImageView>(R.id.ivReload)?.hide()
            findViewById<ImageView>(R.id.ivReload)?.clearAnimation()
        }
    }

    //removing fragment from backstate
    fun removeFromStack() {
        // Removes the last fragment in the manager's list and pops the newest back-stack entry.
        // Both changes run asynchronously. With no fragments, an empty transaction is committed.
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragments = fragmentManager.fragments
        val lastFragment = fragments.lastOrNull()
        lastFragment?.let { fragmentTransaction.remove(it) }
        fragmentTransaction.commit()
        fragmentManager.popBackStack()
    }

    /**
     * The reload icon is shown only when isBankAvailable is true. The back icon is always shown.
     * Back, reload and profile clicks then go through the companion's handlers.
     */
    fun setToolbar(isBankAvailable: Boolean = false) {
        if (isBankAvailable) {
            findViewById<ImageView>(R.id.ivReload)?.visible()
        } else {
            findViewById<ImageView>(R.id.ivReload)?.makeInVisible()
        }

        findViewById<ImageView>(R.id.ivBack)?.visible()

        val backImage = findViewById<ImageView>(R.id.ivBack)
        backImage?.setOnClickListener(BaseClickListener(this, 0))

        val imgReload = findViewById<ImageView>(R.id.ivReload)
        imgReload?.setOnClickListener(ReloadClickListener(this, 0))

        val layoutProfile = findViewById<LinearLayout>(R.id.layoutProfile)
        layoutProfile?.setOnClickListener(FragmentClickListener(this, 0))
    }

    companion object {
        /** Ends the double-back window that appExitAlert opened (BaseActionRunnable). */
        @JvmStatic
        fun resetBackCounter(activity: BaseActivity) {
            // Zeroes the counter, so the next back press starts the two-press sequence over.
            activity.backCounter = 0
        }

        /** The toolbar's back button (BaseClickListener). */
        @JvmStatic
        fun onBackButtonClick(activity: BaseActivity, view: View) {
            view.performHapticTap()
            // Goes through the dispatcher, so a toolbar tap reaches onSuperBackPressed exactly
            // like a hardware back press.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /** The toolbar's bell (ReloadClickListener). */
        @JvmStatic
        fun onNotificationButtonClick(activity: BaseActivity, view: View) {
            view.performHapticTap()
            // Added with the tag and back-stack name "NotificationFragment", which is how
            // getTopFragment finds it later.
            activity.loadFragment(NotificationFragment(), true, fragmentName = "NotificationFragment")
        }

        /** The toolbar's profile block (FragmentClickListener). */
        @JvmStatic
        fun onSettingsButtonClick(activity: BaseActivity, view: View) {
            view.performHapticTap()
            // Blocks Settings from opening on top of itself or on top of the other three screens
            // listed in checkAndAllowProfile.
            if (activity.checkAndAllowProfile()) {
                activity.loadFragment(SettingsFragment(), true, fragmentName = "SettingsFragment")
            }
        }

        /**
         * The review request's outcome (ReviewCompleteListener). Records that feedback was
         * requested and offers the offers dialog on every outcome. On a failed launch, both the
         * failure and the completion listeners run, so this happens twice; openOffersDialog sets
         * hasOfferDialogShown, which turns the second call into a no-op.
         */
        @JvmStatic
        fun onReviewFlowComplete(manager: ReviewManager, activity: BaseActivity, task: Task<ReviewInfo>) {
            // If the review info cannot be obtained, the Play Store fallback opens at once.
            // "was_feedback_shown" is recorded, and the offers dialog is attempted.
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // The review flow's success or failure is reported through the listeners below,
                // not through this call.
                val flow = manager.launchReviewFlow(activity, reviewInfo!!)
                flow.addOnFailureListener {
                    showRatingFallback(activity)
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                    }
                    PreferenceStore.instance!!.putBoolean("was_feedback_shown", true)
                    activity.openOffersDialog()
                }
                flow.addOnCompleteListener {
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                    }
                    PreferenceStore.instance!!.putBoolean("was_feedback_shown", true)
                    activity.openOffersDialog()
                }
            } else {
                showRatingFallback(activity)
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                PreferenceStore.instance!!.putBoolean("was_feedback_shown", true)
                activity.openOffersDialog()
            }
        }

        @JvmStatic
        fun safedkContextStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored without an error. Otherwise the intent is started from the
            // given context after the log line.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

}
