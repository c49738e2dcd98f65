/*
 * Runs the splash screen: it waits for the session data that UserEnrollmentViewModel publishes,
 * stores the user, starts the ad SDKs and the withdraw library, and then, once the referral step
 * reports done, posts a delayed runnable that either navigates on or shows the exit dialog.
 * mHandler and mRunnable are created in onCreate by startApp and posted later by
 * onReferralEstablished and onResume. Flags keep navigation from being lost while paused or
 * repeated by the update flow. Update-flow status codes arrive separately through onUpdateStatus
 * and can also navigate or close the app. Branch sessions start in onStart, and again in
 * onNewIntent when the intent asks for a new session.
 */
package com.velvera.bird.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.os.HandlerCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ad.observer.AdsController
import ui.callback.ButtonClickListener
import com.velvera.bird.R
import com.velvera.bird.controller.Controller
import com.velvera.bird.databinding.ActivitySplashBinding
import com.velvera.bird.databinding.ItemBannerAdBinding
import com.velvera.bird.model.AppConfig
import com.velvera.bird.model.SessionInfo
import com.velvera.bird.model.User
import com.velvera.bird.network.encrypt.TimeStampManager
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.showView
import com.velvera.bird.ui.base.NavigationActivity
import com.velvera.bird.viewmodel.UserEnrollmentViewModel
import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.utility.LibNetworkManager.NetworkState
import com.google.gson.Gson
import com.tapjoy.Tapjoy
import io.branch.referral.Branch
import kotlinx.coroutines.launch
import app.ads2.AdConfig
import app.ads2.BranchLinkTask
import app.ads2.ExitDialog
import app.ads2.MaxAdHolder
import app.locale.PreferenceStore
import app.session.UserStore as SessionUtils
import app.util.PrefsStore
import com.velvera.bird.network.encrypt.TimeStampManager as TimeOffsets
import app.throttle.helper.ViewUtils
import withdraw.WithdrawFragments
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class SplashActivity : NavigationActivity() {

    private lateinit var mBinding: ActivitySplashBinding
    /**
     * Built in startApp, so onPause and onResume rely on onCreate having run first; it is posted
     * only from onReferralEstablished and onResume.
     */
    private lateinit var mRunnable: Runnable
    private var mHandler: Handler? = null
    private var mViewModel: UserEnrollmentViewModel? = null
    private val referralManager = AdConfig
    /**
     * Set by the first status 2 in onUpdateStatus so that a repeated 2 navigates only once;
     * nothing clears it.
     */
    private var isAppUpdateDownloading = false
    /**
     * True only when onPause removed a runnable that was still waiting, so onResume posts it again
     * with the full splashDelay.
     */
    private var isNavigationCancelled = false

    /**
     * Milliseconds between the referral step finishing, or a resume, and the navigation check in
     * mRunnable.
     */
    private val splashDelay: Long = 2500

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // startApp only prepares mHandler and mRunnable; nothing is posted until
        // onReferralEstablished receives true.
        startApp()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later reads of intent, including the one in onStart, see this new intent.
        setIntent(intent)

        // Only a true extra restarts the Branch session here, passing the new intent's data and
        // reporting to BranchLinkTask.
        if (intent?.hasExtra("branch_force_new_session") == true &&
            intent.getBooleanExtra("branch_force_new_session", false)) {

            val data = intent.data
            val sessionBuilder = Branch.sessionBuilder(this)
            sessionBuilder.withCallback(BranchLinkTask(this))
            sessionBuilder.withData(data)
            sessionBuilder.init()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending delayed navigation so it does not run while the activity is paused;
        // onResume posts it again.
        isNavigationCancelled = mHandler?.let { HandlerCompat.hasCallbacks(it, mRunnable) } == true
        mHandler?.removeCallbacks(mRunnable)
    }

    override fun onResume() {
        super.onResume()
        if (isNavigationCancelled) mHandler?.postDelayed(mRunnable, splashDelay)
    }

    override fun onStart() {
        super.onStart()

        // Starts a Branch session on each start, passing the intent's data so a deep link in it
        // can be read; results go to BranchLinkTask.
        if (intent != null) {
            val data = intent.data
            val sessionBuilder = Branch.sessionBuilder(this)
            sessionBuilder.withCallback(BranchLinkTask(this))
            sessionBuilder.withData(data)
            sessionBuilder.init()
        }
    }

    override fun onSuperBackPressed() {
        finish()
    }

    // Status codes reported by the in-app update flow
    override fun onUpdateStatus(status: Int) {
        // Statuses other than 0, 2, 4, 5 and 6 are ignored.
        when(status) {
            2 -> {
                if (!isAppUpdateDownloading) {
                    isAppUpdateDownloading = true
                    intentNavigation()
                }
            }

            4 -> intentNavigation()

            5 -> {
                showAlertMessage(
                    title = "Failed to install update",
                    message = "Please check if you have installed app from play-store in order to install new version.",
                    listeners = object : ButtonClickListener {
                        override fun onButtonClick(isPositive: Boolean) {
                            if (PreferenceStore.instance == null) {
                                PreferenceStore.instance = PreferenceStore()
                            }
                            // Gson returns null for the empty default, so a missing config counts
                            // as forced and the button closes this activity and those below it in
                            // the task.
                            val appConfig: AppConfig? = Gson().fromJson(PreferenceStore.instance!!.preferences.getString("app_config", ""), AppConfig::class.java)

                            if (appConfig != null && !appConfig.isForceUpdate) {
                                intentNavigation()
                            } else {
                                finishAffinity()
                            }
                        }
                    }
                )
            }

            0, 6 -> {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                val appConfig: AppConfig? = Gson().fromJson(PreferenceStore.instance!!.preferences.getString("app_config", ""), AppConfig::class.java)

                // A missing config also counts as forced here: the loading view is hidden and the
                // exit dialog is shown only when appUpdateManager exists; otherwise nothing more
                // happens in this method.
                if (appConfig == null || appConfig.isForceUpdate) {
                    mBinding.layoutLoading.hideView()
                    if(appUpdateManager != null) {
                        ExitDialog.showExitDialog(this)
                    }
                } else {
                    intentNavigation()
                }
            }
        }
    }


    override fun initUi() {
        initViewModel()
    }

    private fun initViewModel() {
        // Only this instance's LiveData are observed; the later ViewModelProvider(this, factory)
        // calls in onSessionDataResponse return this same instance because the store owner is the
        // same activity.
        mViewModel = ViewModelProvider(this).get(UserEnrollmentViewModel::class.java)

        mViewModel?.apiProgress?.observe(this) {
            onApiProgress(it)
        }
        mViewModel?.apiError?.observe(this) {
            onApiError(it)
        }

        mViewModel?.userSessionApiResponse?.observe(this) {
            onSessionDataResponse(it)
        }
        // A true value here is what starts the delayed navigation.
        mViewModel?.referralEstablishedLiveData?.observe(this) {
            onReferralEstablished(it)
        }
    }



    private fun onApiError(errorMessage: String?) {
        // Only the positive button closes the splash; any other choice leaves it open with no
        // further step.
        showAlertMessage(
            R.drawable.ic_error,
            getString(R.string.add_ons_error),
            errorMessage ?: "",
            false,
            false,
            getString(R.string.ok),
            listeners = object: ButtonClickListener {
                override fun onButtonClick(isPositive: Boolean) {
                    if(isPositive) {
                        finish()
                    }
                }
            }
        )
    }

    private fun onReferralEstablished(isCompleted: Boolean) {
        if(isCompleted) {

            // False values are ignored, so navigation waits until something posts true.
            mHandler?.postDelayed(mRunnable, splashDelay)
        }
    }

    private fun onApiProgress(isLoading: Boolean) {
        if(isLoading) {
            mBinding.layoutLoading.showView()
        } else {
            mBinding.layoutLoading.hideView()
        }
    }

    private fun onSessionDataResponse(sessionInfo: SessionInfo?) {
        // Failures while saving or while setting up the SDKs are printed and swallowed, so the
        // referral step below still runs.
        try {
            // Null user and config are passed on as they are; the session id is stored only when
            // present.
            SessionUtils.saveUser(sessionInfo?.user)
            SessionUtils.saveUserConfig(sessionInfo?.userConfig)
            sessionInfo?.sessionId?.let {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                PreferenceStore.instance!!.putString("session_id", it)
            }

            initMonetizationManager()
            initWalletLibrary()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This branch runs once, since the flag is cleared at its end; it never sets
        // referralEstablishedLiveData, so the splash moves on only if something else later posts
        // true there.
        if(referralManager.debugEnabled) {
            val deviceId = referralManager.deviceId
            // A device id without a user token calls setPair with adUnitId, or with the literal
            // fallback when that is null; an empty device id does nothing.
            if(deviceId != null && referralManager.userToken == null) {
                if(deviceId.isNotEmpty()) {
                    val factory = ViewModelProvider.AndroidViewModelFactory(Controller.getInstance())
                    ViewModelProvider(this, factory).get(UserEnrollmentViewModel::class.java)
                        .setPair(referralManager.adUnitId ?: "missing_app_name")
                }
            } else {
                // Reached when the device id is null or a token already exists; only a stored,
                // non-empty referral_user_id leads to setReferralUser(null).
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                val referralUserId = PreferenceStore.instance!!.preferences.getString("referral_user_id", "")
                if (!referralUserId.isNullOrEmpty()) {
                    val factory = ViewModelProvider.AndroidViewModelFactory(Controller.getInstance())
                    ViewModelProvider(this, factory).get(UserEnrollmentViewModel::class.java)
                        .setReferralUser(null)

                    referralManager.debugEnabled = false
                }
            }

            // Cleared on every path of this branch, so later session responses take the else
            // branch.
            referralManager.debugEnabled = false
        } else {
            // Marks the referral step done at once, which fires onReferralEstablished through the
            // observer and schedules mRunnable.
            val factory = ViewModelProvider.AndroidViewModelFactory(Controller.getInstance())
            ViewModelProvider(this, factory).get(UserEnrollmentViewModel::class.java)
                .referralEstablishedLiveData.value = true
        }
    }

    private fun startApp() {
        mHandler = Handler(Looper.getMainLooper());

        // Navigates only when no update is flagged (config missing or hasUpdate false) and the
        // config is not forced; for example hasUpdate=false with isForceUpdate=true, or
        // hasUpdate=true, both end at the exit dialog.
        mRunnable = Runnable {
            val appConfig: AppConfig? = SessionUtils.loadAppConfig()

            if(appConfig == null || !appConfig.hasUpdate) {
                if (SessionUtils.loadAppConfig()?.isForceUpdate != true) {
                    mBinding.layoutLoading.hideView()
                    sendFcmTokenToServer()
                    intentNavigation()
                    return@Runnable
                }
            }

            ExitDialog.showExitDialog(this)
        }
    }

    private fun sendFcmTokenToServer() {
        // Only a refreshed token is sent to the view model; when isRefresh is false nothing is
        // sent.
        getFcmToken { fcmToken, isRefresh ->
            if(isRefresh) {
                val params = hashMapOf("notificationToken" to fcmToken)
                mViewModel?.setFcmToken(params)
            }
        }
    }

    private fun intentNavigation() {
        // Launched in lifecycleScope, so the work is tied to this activity's lifecycle.
        lifecycleScope.launch  {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            // Until terms were accepted the user goes to the language screen first; afterwards
            // straight to home.
            if(!PreferenceStore.instance!!.preferences.getBoolean("was_terms_accepted", false)) {
                openLanguageActivity(0, true)
            } else {
                openHomeActivity()
            }
        }
    }


    private fun initMonetizationManager() {
        Tapjoy.connect(
            this,
            "YOUR_TAPJOY_SDK_KEY"
        )
        // Inflated from the application context with no parent, and kept in MaxAdHolder for use
        // outside this layout.
        val binding = ItemBannerAdBinding.inflate(LayoutInflater.from(Controller.getInstance().applicationContext), null, false)
        MaxAdHolder.adView = binding.banner

        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore(this)
        }
        // Falls back to "en" when no language was saved or the stored value is null.
        val adsLanguage = PreferenceStore.instance!!.preferences.getString("app_language", "en") ?: "en"

        if (SessionUtils.currentUser == null) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            // Restores the user from stored JSON; an empty string gives null, so userId below
            // becomes the empty string.
            SessionUtils.currentUser = Gson().fromJson(PreferenceStore.instance!!.preferences.getString("user_details", ""), User::class.java)
        }
        val userId = SessionUtils.currentUser?.id ?: ""

        // Starts ad setup with the language and user id; the completion callback does nothing.
        AdsController.startInitialization(
            adsLanguage,
            userId,
            this,
            {

            },
            false
        )
    }

    private fun initWalletLibrary() {
        if (SessionUtils.currentUser == null) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            SessionUtils.currentUser = Gson().fromJson(PreferenceStore.instance!!.preferences.getString("user_details", ""), User::class.java)
        }
        // Without a user id the withdraw library is not set up at all.
        val userId = SessionUtils.currentUser?.id

        if(userId != null) {
            // The setup runs one second later on the main thread and stores this activity in
            // WithdrawFragments.activity.
            Handler(Looper.getMainLooper()).postDelayed({
                WithdrawFragments.activity = this
                WithdrawFragments.userId = userId

                // Auth code built from shifted slices of the session id and the user id
                WithdrawFragments.authCode = StringBuilder().apply {
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                    }
                    // Characters 3 to 7 of the session id, each raised by 4 code points; for
                    // example "abc12345" gives "12345", which becomes "56789". A shorter session id
                    // gives what it has of them.
                    append(
                        PreferenceStore.instance!!.preferences.getString("session_id", "")
                            ?.drop(3)?.take(5)
                            ?.map { it.plus(4) }
                            ?.joinToString(separator = "") { it.toString() }
                    )

                    // Characters 5 to 10 of the user id, each raised by 5; for example
                    // "abcde012345" gives "012345", which becomes "567:;<". It requires a stored
                    // user; a shorter id gives what it has of them.
                    append(
                        (SessionUtils.loadUser()?.id?.drop(5)?.take(6) as String)
                            .map { it.plus(5) }
                            .joinToString(separator = "") { it.toString() }
                    )
                }.toString()

                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore(this)
                }
                WithdrawFragments.language = PreferenceStore.instance!!.preferences.getString("app_language", "en") ?: "en"
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                // The non-null assertion holds when the key is missing, because the default is
                // returned then.
                WithdrawFragments.languageName = PreferenceStore.instance!!.preferences.getString("language_name", "en")!!
                WithdrawFragments.packageName = "com.velvera.bird"

                // TimeOffsets is an import alias of TimeStampManager, so these two lines write
                // each field back to itself and only turn a null into 0.
                TimeOffsets.completedTimeStamp = TimeStampManager.completedTimeStamp ?: 0L
                TimeOffsets.backendTimeStamp = TimeStampManager.backendTimeStamp ?: 0L

                WithdrawFragments.facebookAppId = getString(R.string.facebook_app_id)

                if (PrefsStore.instance == null) {
                    PrefsStore.instance = PrefsStore()
                }
                // Mirrors the language code and its name into PrefsStore under their own keys.
                PrefsStore.instance!!.putString("language_code_pref", WithdrawFragments.language)
                if (PrefsStore.instance == null) {
                    PrefsStore.instance = PrefsStore()
                }
                PrefsStore.instance!!.putString("language_name_pref", WithdrawFragments.languageName)
                val activity = WithdrawFragments.activity

                val updateWalletFundPackage: HashMap<String, Any> = HashMap()

                // Wallet data is synced only when LibController reports a connection; both values
                // come from PrefsStore with empty defaults, and the sync is skipped when the
                // stored activity is null.
                if(LibController.getNetworkState() == NetworkState.CONNECTED) {
                    if (PrefsStore.instance == null) {
                        PrefsStore.instance = PrefsStore()
                    }
                    updateWalletFundPackage["userId"] = PrefsStore.instance!!.prefs.getString("wallet_fund_user_id", "").toString()
                    if (PrefsStore.instance == null) {
                        PrefsStore.instance = PrefsStore()
                    }
                    updateWalletFundPackage["packageName"] = PrefsStore.instance!!.prefs.getString("wallet_fund_package_name", "") ?: ""

                    activity?.lifecycleScope?.launch {
                        LibController.getInstance().syncWalletData(updateWalletFundPackage)
                    }
                }

                // Stores the language again as app_language, this time in PrefsStore, and makes it
                // the JVM default locale; for example "fr" sets Locale("fr") as the default.
                val applicationContext = LibController.getInstance().applicationContext
                val language = WithdrawFragments.language
                if (PrefsStore.instance == null) {
                    PrefsStore.instance = PrefsStore(applicationContext)
                }
                PrefsStore.instance!!.putString("app_language", language)
                val locale = Locale(language)
                Locale.setDefault(locale)
                val configuration = applicationContext.resources.configuration
                configuration.setLocale(locale)
                applicationContext.createConfigurationContext(configuration)
            }, 1000)
        }
    }
}
