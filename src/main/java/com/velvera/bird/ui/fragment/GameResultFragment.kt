/*
 * Shows the end-of-game result screen. On the first view creation it submits the finished
 * session's points to the view model, then reacts to its progress, error, result and user LiveData
 * and to its session state flow to update the layout. The play button either shows an
 * interstitial, with the new session requested once that ad is hidden, or requests a new session
 * directly; a session that carries a new game navigates into it. The fragment registers with
 * AdsController for rewarded and interstitial callbacks and unregisters on back, when its view is
 * destroyed and before starting a new game. A completed rewarded ad asks the view model to double
 * the coins.
 */
package com.velvera.bird.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ui.callback.ButtonClickListener
import com.velvera.bird.R
import com.velvera.bird.databinding.FragmentResultBinding
import com.velvera.bird.dialog.DialogHelper
import com.velvera.bird.model.GameResult
import com.velvera.bird.model.GameSessionInfo
import com.velvera.bird.model.User
import com.velvera.bird.ui.base.BaseFragment
import com.velvera.bird.viewmodel.GameConfigViewModel
import com.google.gson.Gson
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.performHapticTap
import app.throttle.helper.ViewUtils.showView
import kotlinx.coroutines.launch
import ads.mediation.AdError
import ads.mediation.RewardedAdListener
import ads.mediation.RewardedVideoLoaderHelper
import ad.observer.AdsController
import ad.observer.InterstitialListener
import app.locale.PreferenceStore
import app.session.UserStore

class GameResultFragment : BaseFragment(), View.OnClickListener, RewardedAdListener,
    InterstitialListener {

    /**
     * Kept across view recreation: onCreateView inflates only while this is uninitialised, so a
     * fragment coming back from the back stack reuses the same binding and does not submit the
     * session again.
     */
    lateinit var mBinding: FragmentResultBinding
    lateinit var mViewModel: GameConfigViewModel
    private var gameSessionInfo: GameSessionInfo? = null
    /**
     * Set when play is tapped and cleared once a session attempt succeeds or fails; while true,
     * onGameResultResponse skips the rate or offers dialog.
     */
    var playTriggered = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        if (!this::mBinding.isInitialized) {
            mBinding = FragmentResultBinding.inflate(inflater, container, false)
            // Arguments
            gameSessionInfo = arguments?.getParcelable("sessionInfo")
            // Must run after the arguments are read, because initViewModel submits the score using
            // gameSessionInfo.
            initViewModel()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Register for ad callbacks only once
        if (!AdsController.observers.any { it == this }) {
            AdsController.addListener(this)
            AdsController.addObserver(this)
        }
        initView()
        toggleBannerAds(true)
    }

    override fun onResume() {
        super.onResume()
        Log.e("OfferClose", "OnStartTriggered")
        setTitle("")
        captureBackPressState()
    }

    override fun onClick(view: View?) {
        if (view != null) {
            view.performHapticTap()
        }
        when (view) {
            // Views are matched by identity against the binding's buttons and layout.
            mBinding.btnPlay -> {

                playTriggered = true
                // With interstitials allowed and one ready, play is disabled to block repeat taps,
                // and the session starts from onInterstitialAdHidden instead of here.
                if (mBase?.isShowInterstitialAds() == true && AdsController.isInterstitialReady()) {
                    mBinding.btnPlay.isEnabled = false
                    AdsController.showInterstitialAd()
                } else {
                    //Play new game
                    mViewModel.startNewGameSession()
                }
            }
            mBinding.btnWatchVideoDoubleCoins -> {
                // The button is dimmed and disabled before the check. If no rewarded ad is loaded
                // it is hidden for good and an alert explains why.
                mBinding.btnWatchVideoDoubleCoins.alpha = 0.75f
                mBinding.btnWatchVideoDoubleCoins.isEnabled = false
                if (RewardedVideoLoaderHelper.adLoaded) {
                    AdsController.showRewardedAd()
                } else {
                    mBinding.btnWatchVideoDoubleCoins.hideView()
                    val errTitle = getString(R.string.error)
                    val errMsg = getString(R.string.currently_no_video_ads_are_available)
                    showAlertMessage(title = errTitle, message = errMsg)
                }
            }

            mBinding.layoutDailyLeaderboard -> {
                mNavigation?.openLeaderboard(false)
            }
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so it outlives view recreation. Missing arguments submit a null
        // session id with 0.0 points.
        mViewModel = ViewModelProvider(this).get(GameConfigViewModel::class.java)
        mViewModel.endGameSession(gameSessionInfo?.sessionID, gameSessionInfo?.sessionPoints ?: 0.0)
    }

    private fun initView() {
        if (isAdded) {
            enableBackButton(true)
            // Load the cached user from preferences on first use
            if (UserStore.currentUser == null) {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                val json = PreferenceStore.instance!!.preferences.getString("user_details", "")
                UserStore.currentUser = Gson().fromJson(json, User::class.java)
            }
            mBinding.user = UserStore.currentUser
            mBinding.clickListener = this

            // Play appears 1000 ms after setup rather than immediately.
            Handler(Looper.getMainLooper())
                .postDelayed({ mBinding.btnPlay.showView() }, 1000)
            // Runs after the binding's user and click listener are set, so observers bind into a
            // ready layout.
            setupListeners()
        }
    }

    private fun collectGameSessionFlow() {
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.uiState.collect {
                when (it) {
                    is GameConfigViewModel.UiState.SessionEstablished -> {
                        playTriggered = false
                        it.gameSessionInfo?.run {
                            // A session with no new game counts as a failure. Retry requests a
                            // new game session again.
                            if (newGameSession == null) {
                                // Enable UI
                                playTriggered = false
                                mBinding.btnPlay.isEnabled = true
                                mBinding.layoutContent.showView()

                                // The dialog cannot be dismissed by tapping outside. Retry
                                // requests a new session through the same flow, while Cancel
                                // leaves the re-enabled screen as it is.
                                DialogHelper()
                                    .setTitle(getString(R.string.errorTitle))
                                    .setMessage(getString(R.string.currently_new_game_is_not_available))
                                    .setCancelableDialog(false)
                                    .setPositiveButtonText(getString(R.string.cmnTitleRetry))
                                    .setNegativeButtonText(getString(R.string.cancel))
                                    .setListeners(object : ButtonClickListener {
                                        override fun onButtonClick(isPositiveButtonClick: Boolean) {
                                            if (isPositiveButtonClick) {
                                                mBinding.btnPlay.performHapticTap()
                                                mViewModel.startNewGameSession()
                                            }
                                        }

                                    }).show(requireActivity())
                            } else {
                                // Before navigating, the session state is cleared and both ad
                                // registrations are dropped, so a later interstitial hide no
                                // longer reaches this fragment.
                                mViewModel.clearGameSessionStateFlow()
                                AdsController.removeListener(this@GameResultFragment)
                                AdsController.removeObserver(this@GameResultFragment)

                                // If the fragment is detached, navigation is skipped and the
                                // screen is restored with an error instead.
                                if (isAdded) {
                                    mNavigation?.startGame(newGameSession, false)
                                } else {
                                    playTriggered = false
                                    mBinding.btnPlay.isEnabled = true
                                    mBinding.layoutContent.showView()
                                    showAlertMessage(
                                        title = getString(R.string.errorTitle),
                                        message = getString(R.string.currently_new_game_is_not_available)
                                    )
                                }
                            }
                        }
                    }
                    is GameConfigViewModel.UiState.SessionFailure -> {
                        // Enable UI
                        playTriggered = false
                        mBinding.btnPlay.isEnabled = true
                        mBinding.layoutContent.showView()

                        // Shows the exception's message as text; a null message appears as the
                        // string "null".
                        showAlertMessage(
                            title = getString(R.string.errorTitle),
                            message = it.exception.message.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives the user returned after a rewarded double-coin request. Balance, coins and cash-out
     * percent are copied onto the cached user, if there is one, and stored. The watch button is
     * then hidden so the reward is offered once.
     */
    private val onDoubleCoinResponse = Observer<User?> {
        if (it != null) {
            val currentUser = UserStore.getCurrentUser()
            currentUser?.run {
                userBalance = it.userBalance
                currentCoins = it.currentCoins
                cashOutPercent = it.cashOutPercent
            }
            UserStore.setCurrentUser(currentUser)
            mBinding.user = it
            mBinding.layoutDoubleCoin.showView()
            mBase?.invalidateOptionsMenu()
            mBinding.btnWatchVideoDoubleCoins.hideView()
        }
    }

    /**
     * The result is always bound while attached, but the cached user changes only when a
     * leaderboard entry is present. Missing user fields become zero; for example, a null user
     * stores balance 0f, coins 0L and percent 0f. Unless play was tapped, the rate dialog opens
     * when the result asks for it, otherwise the offers dialog.
     */
    private fun onGameResultResponse(gameResult: GameResult?) {
        if (isAdded) {
            mBinding.result = gameResult
            gameResult?.run {
                if (userLeaderboard != null) {
                    val currentUser = UserStore.getCurrentUser()
                    currentUser?.run {
                        userBalance = gameResult.user?.userBalance ?: 0f
                        currentCoins = gameResult.user?.currentCoins ?: 0L
                        cashOutPercent = gameResult.user?.cashOutPercent ?: 0f
                    }
                    UserStore.setCurrentUser(currentUser)

                    mBinding.result = gameResult
                    // Update Global
                    mBase?.invalidateOptionsMenu()
                    if (!playTriggered) {
                        if (gameResult.shouldShowRatingDialog) {
                            mNavigation?.openRateDialog()
                        } else {
                            mNavigation?.openOffersDialog()
                        }
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        mViewModel.run {
            apiProgressMulti.observe(viewLifecycleOwner) {
                // startNewGame is checked first, so a map holding both keys ignores finishGame.
                // When startNewGame completes, both content and loader stay hidden until the
                // session outcome shows content or navigates away. When finishGame completes,
                // content is shown again.
                val hashMap = it.toMutableMap()
                // START GAME
                if (hashMap.containsKey("startNewGame")) {
                    if (hashMap["startNewGame"] == true) { // STARTED
                        mBinding.layoutContent.hideView()
                        mBinding.layoutLoading.loaderView.showView()

                    } else { //COMPLETE
                        mBinding.layoutContent.hideView()
                        mBinding.layoutLoading.loaderView.hideView()
                    }
                }
                // END GAME
                else if (hashMap.containsKey("finishGame")) {
                    if (hashMap["finishGame"] == true) { // STARTED
                        mBinding.layoutContent.hideView()
                        mBinding.layoutLoading.loaderView.showView()
                    } else { //COMPLETE
                        mBinding.layoutContent.showView()
                        mBinding.layoutLoading.loaderView.hideView()
                    }
                }
            }

            // Get Api Error
            apiError.observe(viewLifecycleOwner) {
                // Hides everything behind the dialog; Retry resubmits the same session id and
                // points.
                mBinding.layoutLoading.loaderView.hideView()
                mBinding.layoutContent.hideView()

                DialogHelper()
                    .setTitle(getString(R.string.apiErrorTitle))
                    .setMessage(getString(R.string.errMsgNoSubmitScore))
                    .setPositiveButtonText(getString(R.string.cmnTitleRetry))
                    .setNegativeButtonText(getString(R.string.cancel))
                    .setCancelableDialog(false)
                    .setListeners(object : ButtonClickListener {
                        override fun onButtonClick(isPositiveButtonClick: Boolean) {
                            if (isPositiveButtonClick) {
                                mViewModel.endGameSession(
                                    gameSessionInfo?.sessionID,
                                    gameSessionInfo?.sessionPoints ?: 0.0
                                )
                            }
                        }

                    }).show(requireActivity())
            }

            ////////////////////////////////////////////////////////////////////////////////////////
            //ENDGAME RESPONSE
            ///////////////////////////////////////////////////////////////////////////////////////
            gameResultApiResponse.observe(viewLifecycleOwner, ::onGameResultResponse)

            ////////////////////////////////////////////////////////////////////////////////////////
            //DOUBLE COIN RESPONSE
            ///////////////////////////////////////////////////////////////////////////////////////
            userResponse.observe(viewLifecycleOwner, onDoubleCoinResponse)

            // Flow
            collectGameSessionFlow()
        }
    }

    /**
     * Drops both ad registrations and the session state before removing the screen.
     */
    override fun onSuperBackPressed() {
        AdsController.removeListener(this)
        AdsController.removeObserver(this)
        mViewModel.clearGameSessionStateFlow()
        performCustomBack()
    }

    /**
     * Removes this fragment in a committed transaction, then pops the activity's back stack.
     */
    private fun performCustomBack() {
        mViewModel.clearGameSessionStateFlow()
        val supportFragmentManager = mBase?.supportFragmentManager
        val transaction = supportFragmentManager?.beginTransaction()
        transaction?.remove(this)
        transaction?.commit()
        supportFragmentManager?.popBackStack()
    }

    /**
     * The doubled balance arrives later through userResponse and onDoubleCoinResponse.
     */
    override fun onRewarded() {
        mViewModel.watchVideoForDoubleCoins()
    }

    /**
     * Keeps the watch button dimmed and disabled while an ad loads; onAdLoaded restores it.
     */
    override fun onAdLoad() {
        mBinding.btnWatchVideoDoubleCoins.alpha = 0.75f
        mBinding.btnWatchVideoDoubleCoins.isEnabled = false
    }

    /**
     * Only shows an alert, so the button stays as the last load callback left it.
     */
    override fun onAdFailed(adProvider: AdError?) {
        val errTitle = getString(R.string.error)
        val errMsg = getString(R.string.currently_no_video_ads_are_available)
        showAlertMessage(title = errTitle, message = errMsg)
    }


    /**
     * Pairs with the registration in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AdsController.removeListener(this)
        AdsController.removeObserver(this)
        Log.e("DestroyResult", "called")
    }
    override fun onDestroy() {
        super.onDestroy()
        // The saved current_score entry is removed when the fragment itself is destroyed, not just
        // its view.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        PreferenceStore.instance!!.remove("current_score")
    }
    override fun onAdLoaded() {
        mBinding.btnWatchVideoDoubleCoins.alpha = 1f
        mBinding.btnWatchVideoDoubleCoins.isEnabled = true
    }

    /**
     * Play stays disabled from the tap until the session state resets it.
     */
    override fun onInterstitialAdHidden() {
        mViewModel.startNewGameSession()
    }

    /**
     * This screen does not react to these callbacks.
     */
    override fun onAdClosed() {}

    override fun onFirstInterstitialLoaded(first: Long, second: Long) {}

    fun onSurveyAvailabilityChange(isAvailable: Boolean) {}

    override fun onSurveyDidClose() {}

    companion object {
        const val TAG_NAME = "GameResultFragment"
    }
}
