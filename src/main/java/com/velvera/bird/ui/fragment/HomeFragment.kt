/*
 * Drives the home screen of a game: the player picks an avatar, taps start, and the screen
 * animates into a loading state while a game session is requested. Taps reach onClick, which saves
 * the avatar and either shows an interstitial first or goes straight to enableLoadingMode and
 * startNewGameSession. The outcome comes back through the view model's uiState flow, which
 * GameSessionCollector handles, or through the apiError LiveData; failures call disableLoadingMode
 * to bring the menu back. A RewardAdController is built once with the binding and runs the daily
 * reward video, its countdown and its callbacks. It is registered with AdsController when the view
 * is created and unregistered when the view is destroyed.
 */
package com.velvera.bird.ui.fragment

import ad.observer.AdsController
import ad.observer.InterstitialListener
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.game.core.LayoutAnimationListener
import app.game.core.LayoutFadeInListener
import app.game.core.LayoutFadeOutListener
import app.game.core.ViewAnimationListener
import com.velvera.bird.R
import com.velvera.bird.controller.Controller
import com.velvera.bird.databinding.FragmentHomeBinding
import com.velvera.bird.model.User
import com.velvera.bird.ui.base.BaseFragment
import com.velvera.bird.viewmodel.GameConfigViewModel
import com.velvera.bird.viewmodel.GameConfigViewModel.UiState
import com.velvera.bird.viewmodel.WatchVideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.locale.PreferenceStore
import app.ads2.RewardAdController
import app.ui.observers.GameStartRunnable
import app.ui.observers.LogoHideRunnable
import app.sprite.Sprite
import app.throttle.helper.CountdownTimer
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.makeInvisible
import app.throttle.helper.ViewUtils.performHapticTap
import app.throttle.helper.ViewUtils.showView

class HomeFragment : BaseFragment(), View.OnClickListener, RewardAdController.RewardCallback,
    InterstitialListener {
    /**
     * Inflated only once in onCreateView and then reused when the view is recreated, so it
     * outlives onDestroyView.
     */
    lateinit var mBinding: FragmentHomeBinding
    @JvmField
    var mViewModel: GameConfigViewModel? = null
    /**
     * When true, onResume restores the menu through disableLoadingMode and then clears the flag.
     */
    @JvmField
    var hasGameStarted = false
    /**
     * Set by the start button and cleared by disableLoadingMode; both the session result and
     * onInterstitialAdHidden act only while it is true.
     */
    @JvmField
    var isPlayTriggered = false
    private var characterIndex = 0
    private var dailyRewardsManager: RewardAdController? = null
    private var playerCharacters: List<Sprite.AvatarType>? = null

    /**
     * Invalidates the host's options menu whenever the user LiveData changes, so the menu can
     * reflect the new user.
     */
    private val onUserResponse = Observer<User?> { _: User? -> mBase?.invalidateOptionsMenu() }

    /**
     * Tied to the view lifecycle, so collection stops when the view is destroyed. If the view
     * model is not set yet, nothing is collected.
     */
    private fun collectGameSessionFlow() = viewLifecycleOwner.lifecycleScope.launch {
        val sessionFlow = mViewModel?.uiState ?: return@launch
        sessionFlow.collect(GameSessionCollector(this@HomeFragment, this))
    }

    /**
     * Handles each session state from the flow. The coroutine scope it holds is passed on to
     * GameStartRunnable.
     */
    private class GameSessionCollector(
        private val homeFragment: HomeFragment,
        private val coroutineScope: CoroutineScope
    ) : FlowCollector<UiState> {
        override suspend fun emit(state: UiState): Unit = with(homeFragment) {
            // The fragment may already be detached when a state arrives, and getString and view
            // work would fail then.
            if (!isAdded) return@with

            when (state) {
                is UiState.SessionEstablished -> {
                    val sessionInfo = state.gameSessionInfo
                    // A session only starts a game if the user actually tapped start. Any other
                    // established state is cleared so it is not acted on later.
                    if (sessionInfo != null && isPlayTriggered) {
                        mBinding.layoutMenu.postDelayed(
                            GameStartRunnable(this, state, coroutineScope), 1000L
                        )
                    } else {
                        mViewModel?.clearGameSessionStateFlow()
                    }
                }

                is UiState.SessionFailure -> {
                    // onInterstitialAdHidden removes this observer before starting a session, so
                    // it is added back here for the next attempt.
                    AdsController.addObserver(this)
                    toggleBannerAds(false)
                    mViewModel?.clearGameSessionStateFlow();
                    disableLoadingMode()
                    showAlertMessage(
                        title = getString(R.string.game_error),
                        message = getString(R.string.error_failed_to_start_game)
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Restores the menu, then shows the error. A null message is shown as an empty string.
     */
    private val onSessionError = Observer<String?> { errorMessage: String? ->
        disableLoadingMode()
        showAlertMessage(
            title = getString(R.string.game_error),
            message = errorMessage ?: ""
        )
    }

    /**
     * The reverse of enableLoadingMode: the logo slides back in from the top and the menu slides
     * up. The start button stays invisible until the menu animation ends, and it is re-enabled so
     * the user can try again.
     */
    fun disableLoadingMode() = with(mBinding) {
        btnStartGame.isEnabled = true
        isPlayTriggered = false
        btnStartGame.makeInvisible()
        txtCharacterName.makeInvisible()
        btnPrevCara.makeInvisible()
        btnNextCara.makeInvisible()
        layoutLoading.loaderViewBottom.hideView()
        layoutLogo.appLogo.run {
            val animation = AnimationUtils.loadAnimation(
                context,
                R.anim.slide_in_down
            )
            startAnimation(animation)
            animation.setAnimationListener(LayoutFadeOutListener(this) { mBase?.toggleToolbar(true) })
        }
        layoutMenu.run {
            val animation = AnimationUtils.loadAnimation(
                context,
                R.anim.slide_in_up
            )
            startAnimation(animation)
            animation.setAnimationListener(LayoutFadeInListener(this) {
                btnStartGame.showView()
                // Posts LogoHideRunnable 400 ms after the start button reappears.
                btnStartGame.postDelayed(LogoHideRunnable(this@HomeFragment), 400)
            })
        }
    }

    /**
     * Hides the interactive controls and the toolbar, then slides the logo out upward and the menu
     * out downward. The bottom loader is shown and the banner hidden only once the menu animation
     * ends.
     */
    fun enableLoadingMode() = with(mBinding) {
        // Stop any running animations for interactive views
        btnStartGame.clearAnimation()
        btnNextCara.clearAnimation()
        btnPrevCara.clearAnimation()
        btnStartGame.isEnabled = false
        btnStartGame.makeInvisible()
        btnNextCara.makeInvisible()
        btnPrevCara.makeInvisible()
        txtCharacterName.makeInvisible()
        mBase?.toggleToolbar(false)
        layoutLogo.appLogo.run {
            val animation = AnimationUtils.loadAnimation(
                context,
                R.anim.slide_out_up
            )
            startAnimation(animation)
            animation.setAnimationListener(ViewAnimationListener(this) {})
        }
        layoutMenu.run {
            val animation = AnimationUtils.loadAnimation(
                context,
                R.anim.slide_out_down
            )
            startAnimation(animation)
            animation.setAnimationListener(LayoutAnimationListener(this) {
                layoutLoading.loaderViewBottom.showView()
                toggleBannerAds(false)
            })
        }
    }

    /**
     * Both arrow buttons step the index down by one, adding 2 when it goes below zero. Starting at
     * 0, the steps are 0 to 1 (−1 + 2), then 1 to 0, then back to 1.
     */
    private fun getPlayerCharacter() = with(mBinding) {
        if (--characterIndex >= 0) {
            avatar = playerCharacters?.get(characterIndex)
        } else {
            characterIndex += 2
            avatar = playerCharacters?.get(characterIndex)
        }
    }

    /**
     * The first avatar shown comes from characterIndex, which is 0 on first creation.
     */
    private fun initView() = with(mBinding) {
        layoutLogo.logoBird.hideView()
        clickListener = this@HomeFragment
        playerCharacters = Sprite.AvatarType.values().toList()
        avatar = playerCharacters!![characterIndex]
        mBase?.showWithdrawShareDialog()
        AdsController.addObserver(this@HomeFragment)

        mViewModel?.apply {
            getUser()
        }
        // Collection starts after getUser has been requested, and again each time the view is
        // created.
        collectGameSessionFlow()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[GameConfigViewModel::class.java]
        mViewModel?.userResponse?.observe(viewLifecycleOwner, onUserResponse)
        mViewModel?.apiError?.observe(viewLifecycleOwner, onSessionError)
    }

    /**
     * Gives haptic feedback at once, but handles the tap 80 ms later. By then the view may have
     * changed state.
     */
    override fun onClick(v: View?) {
        v?.performHapticTap()
        v?.postDelayed({
            when (v?.id) {
                R.id.btn_daily_present -> {
                    dailyRewardsManager?.watchVideoViewModel?.canWatchDailyVideo()
                }

                R.id.right_chara, R.id.left_chara -> getPlayerCharacter()

                R.id.btn_start_game -> {
                    mBinding.btnStartGame.isEnabled = false
                    isPlayTriggered = true
                    // Creates the PreferenceStore singleton on demand before writing the chosen
                    // avatar's id, using 1 when no avatar is bound.
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                    }
                    PreferenceStore.instance!!.putInt("avatar_type", mBinding.avatar?.id ?: 1)

                    // If an interstitial is shown, the session is not started here;
                    // onInterstitialAdHidden starts it when the ad closes.
                    when {
                        mBase?.isShowInterstitialAds() == true && AdsController.isInterstitialReady() -> {
                            mBinding.btnStartGame.isEnabled = false
                            AdsController.showInterstitialAd()
                        }

                        else -> {
                            enableLoadingMode()
                            mViewModel?.startNewGameSession()
                        }
                    }
                }

                R.id.btn_leaderboard -> {
                    mNavigation?.openLeaderboard(true)
                }

                R.id.btn_offerwall -> {
                    mNavigation?.openOffersActivity()
                }

                R.id.btn_invite_friend -> {
                    mNavigation?.openInviteFriendActivity()
                }
            }
        }, 80)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The whole setup, including the reward controller and its view models, runs only on first
        // creation. Later calls return the existing root.
        if (!::mBinding.isInitialized) {
            mBinding = FragmentHomeBinding.inflate(inflater, container, false)
            Log.e("viewCreate", "Created")
            RewardAdController().apply {
                val context = requireActivity()
                activityContext = context
                lifecycleOwner = viewLifecycleOwner
                callback = this@HomeFragment
                AdsController.addListener(this)
                Log.e("DailyReward", "ListenerSet")

                // Setup timer
                adManager = CountdownTimer(30 * 1000L, this)

                // Setup view model
                watchVideoViewModel = with(context) {
                    // Built from the activity with the application-level Controller instance as
                    // the factory's Application, so this view model is scoped to the activity, not
                    // to this fragment.
                    ViewModelProvider(
                        this,
                        ViewModelProvider.AndroidViewModelFactory(Controller.getInstance())
                    )[WatchVideoViewModel::class.java]
                }
                // These observers use the activity as their lifecycle owner, so they stay
                // registered across recreations of this fragment's view.
                watchVideoViewModel?.apiProgress?.observe(context, rewardProgressObserver)
                watchVideoViewModel?.apiError?.observe(context, rewardErrorObserver)
                watchVideoViewModel?.onCanWatchRewardVideoAck()?.observe(context, canWatchVideoObserver)
                watchVideoViewModel?.onRewardReceived?.observe(context, dailyRewardObserver)
                dailyRewardsManager = this
                initViewModel()
            }
        }
        return mBinding.root
    }

    /**
     * Shows the daily-present button and its spacer when a reward is ready. Before hiding them,
     * any running animation on the button is cleared.
     */
    override fun onDailyRewardStateUpdates(ready: Boolean) = with(mBinding) {
        if (ready) {
            btnDailyPresent.showView()
            btnDailyPresentSpace.showView()
        } else {
            btnDailyPresent.clearAnimation()
            btnDailyPresent.hideView()
            btnDailyPresentSpace.hideView()
        }
    }

    /**
     * Marks the video as loaded, clears the timer's finished flag and removes any pending tick. It
     * then unregisters the controller from AdsController; onViewCreated registers it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dailyRewardsManager?.apply {
            isVideoLoadedAtOnce = true
            adManager?.apply {
                finished = false
                if (tickRunnable != null && handler != null) adManager?.handler?.removeCallbacks(
                    tickRunnable!!
                )
            }
            AdsController.removeListener(this)
            AdsController.removeObserver(this)
        }
    }

    /**
     * Runs the same steps as the start button's no-ad branch, but only if start was tapped. The
     * observer is removed first so a later interstitial does not start a second session.
     */
    override fun onInterstitialAdHidden() {
        if (isPlayTriggered) {
            AdsController.removeObserver(this)
            enableLoadingMode()
            mViewModel?.startNewGameSession()
        }
    }

    /**
     * Resets the title, banner, back button and toolbar each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        setTitle("")
        toggleBannerAds(true)
        enableBackButton(enableBack = false, showBackImage = true)
        toggleToolbarState(true)
        mBase?.toggleMastTree(true)
        if (hasGameStarted) {
            disableLoadingMode()
            hasGameStarted = false
        }
    }

    override fun onRewardError(message: String) {
        mBase?.showAlertMessage(message = message)
    }

    /**
     * Shows the full loader while a reward request is in progress and hides it otherwise.
     */
    override fun onRewardProcessing(processing: Boolean) {
        when {
            processing -> mBinding.layoutLoading.loaderView.showView()
            else -> mBinding.layoutLoading.loaderView.hideView()

        }
    }

    override fun onStop() {
        super.onStop()
        mBase?.toggleMastTree(false)
    }

    override fun onSuperBackPressed() {}

    fun onSurveyAvailabilityChange(changed: Boolean) {}

    override fun onSurveyDidClose() {}

    /**
     * The logo's transition name is set so shared-element transitions can match this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setTransitionName(mBinding.appLogo, "player_chara")
        initViewModel()
        initView()
        dailyRewardsManager?.apply {
            AdsController.addObserver(this)
            AdsController.addListener(this)
            // onDestroyView sets isVideoLoadedAtOnce, so after the view is recreated the countdown
            // resets unless a video is still playing.
            if (isVideoLoadedAtOnce && !isVideoPlaying) adManager?.reset()
        }
    }

    override fun onFirstInterstitialLoaded(elapsedTimeMs: Long, loadTimeMs: Long) {
    }

    companion object {
        const val TAG_NAME: String = "HomeFragment"
    }
}
