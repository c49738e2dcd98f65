/*
 * Hosts the bird game screen. It builds a GameView from remote settings with fixed fallbacks and
 * clamps, sends touches to it, and turns its listener callbacks into dialogs, sounds, vibration
 * and the result page. Each tap cancels the running timer jobs and starts an up loop, and that
 * start also fires a throttled action that swaps it for a falling loop. upTriggerJob and
 * downTriggerJob hold those loops and are cancelled on restart, death and view teardown. Pause
 * state lives in btnPause.isSelected and in gameView.pausedViaParent, which onPause sets and
 * onResume reads.
 */
package com.velvera.bird.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import ad.observer.AdsController
import app.sprite.Sprite.AvatarType
import ui.callback.ButtonClickListener
import listener.ButtonClickListener as DialogButtonClick
import app.game.core.GameConfig
import app.game.core.MusicManager
import app.game.core.ImageAnimationListener
import app.game.core.SoundPlayer
import app.game.view.GameView
import app.game.view.GameViewListener
import ads.mediation.AdError
import ads.mediation.RewardedAdListener
import ads.mediation.RewardedVideoLoaderHelper
import app.locale.PreferenceStore
import app.throttle.helper.debounceDelay
import utils.SharedElementTransition
import app.throttle.helper.ThrottleFirstAction
import app.throttle.helper.ThrottleLatestAction
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.makeInvisible
import app.throttle.helper.ViewUtils.performHapticTap
import app.throttle.helper.ViewUtils.showView

import com.velvera.bird.R
import com.velvera.bird.controller.Controller
import com.velvera.bird.databinding.FragmentGamePlayBinding
import com.velvera.bird.dialog.BaseDialog
import com.velvera.bird.dialog.DialogHelper
import com.velvera.bird.dialog.DialogSettings
import com.velvera.bird.model.GameLevel
import com.velvera.bird.model.GameSessionInfo
import com.velvera.bird.ui.base.BaseFragment
import com.velvera.bird.viewmodel.ScoreViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The instance acts as touch, click, game and rewarded-ad listener itself, so the same object is
 * handed to the binding, the game view and AdsController.
 */
class GamePlayFragment : BaseFragment() , View.OnTouchListener,
    View.OnClickListener, GameViewListener, RewardedAdListener {

    lateinit var mBinding: FragmentGamePlayBinding
    /**
     * Kept so onPlayersDeath can dismiss the settings dialog if it is still showing when the
     * player dies.
     */
    private var dialogSettings: BaseDialog? = null
    /**
     * Nullable because initUi assigns the result of a safe call on arguments.
     */
    private var hasSharedAnimation: Boolean? = true
    /**
     * Created on first use with the context attached at that moment. onDestroy releases its sound
     * pool, so it must not be played after that.
     */
    val mSound : SoundPlayer by lazy { SoundPlayer(context) }
    private lateinit var gameScoreView: ScoreViewModel
    /**
     * Copies each score string from the view model into the score label. The same observer
     * instance is passed to every observe call in initViewModel.
     */
    val onScoreUpdate: Observer<String> = Observer {
        mBinding.scoreLabel.text = it.toString()
    }
    lateinit var gameView : GameView
    /**
     * Taken from arguments. onPlayersDeath compares its respawn count with startLevel, reStartGame
     * increments that count, and onGameFinish writes the final score into it before passing it to
     * the result page.
     */
    var gameSessionInfo : GameSessionInfo? = null
    /**
     * Job of the loop started by upwardTrigger. It is cancelled on each new tap, by
     * startDownwardJob, and on restart, death and view teardown.
     */
    var upTriggerJob : Job? = null
    /**
     * Job of the loop started by fallingTrigger. Each call to fallingTrigger overwrites it.
     */
    var downTriggerJob : Job? = null
    /**
     * The game is touched only when onPause has set pausedViaParent. After 250 ms one of three
     * paths runs: step a stopped game that is restarting, restart a game whose start time is not
     * reset, or otherwise just clear the flag and show the tap hint. Title, bars and banner are
     * set on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (this::gameView.isInitialized){
            if (gameView.pausedViaParent){
                // The checks run 250 ms later on the view's queue, so they see the game state
                // after work already queued on the view.
                gameView.postDelayed({
                    if (!gameView.isGameRunning() && gameView.isRestarting) {
                        Log.e("FragmentState", "Resume")
                        gameView.stepGame()
                        mBinding.layoutTopBar.alpha = 1f
                        gameView.pausedViaParent = false
                        // Selected is the paused state that gamePauseToggle reads. With it set
                        // true here, the expression below always picks ic_pause.
                        mBinding.btnPause.isSelected = true
                        mBinding.btnPause.setImageResource(
                            if (!mBinding.btnPause.isSelected){
                                R.drawable.ic_play
                            }else{
                                R.drawable.ic_pause
                            }
                        )
                        mBinding.txtInstruction.text = requireActivity().getString(R.string.tap_on_screen_to_start)
                        mBinding.txtInstruction.showView()
                        // The hint is shown, and the one-second hide timer starts only after the
                        // label's queued work has run.
                        mBinding.txtInstruction.post {
                            mBinding.txtInstruction.postDelayed({
                                mBinding.txtInstruction.makeInvisible()
                            }, 1000)
                        }
                    } else if (!gameView.isStartTimeReset()) {
                        // The game is rebuilt through restartGame, which resets it now and starts
                        // a new game 300 ms later.
                        restartGame()
                    } else {
                        // The start time is already reset, so only the flag, the pause icon and
                        // the hint are refreshed. The game itself is left as it is.
                        gameView.pausedViaParent = false
                        mBinding.btnPause.isSelected = true
                        mBinding.btnPause.setImageResource(
                            if (!mBinding.btnPause.isSelected){
                                R.drawable.ic_play
                            }else{
                                R.drawable.ic_pause
                            }
                        )
                        mBinding.txtInstruction.text = getString(R.string.tap_on_screen_to_start)
                        mBinding.txtInstruction.showView()
                        mBinding.txtInstruction.post {
                            mBinding.txtInstruction.postDelayed({
                                mBinding.txtInstruction.makeInvisible()
                            }, 1000)
                        }
                    }
                },250)

            }
        }
        setTitle("")
        toggleStatusBarAndNavBarToBlack(true)
        toggleBannerAds(false)
    }
    /**
     * Marks the pause as coming from the lifecycle, not from the pause button, so onResume knows
     * to restore the game.
     */
    override fun onPause() {
        super.onPause()
        gameView.pauseGame()
        gameView.pausedViaParent = true
        Log.e("FragmentState", "Pause")
    }
    override fun onStop() {
        super.onStop()
        toggleToolbarState(true)
    }
    /**
     * toggleToolbarState(false) here and toggleToolbarState(true) in onStop pair up over each
     * started period.
     */
    override fun onStart() {
        super.onStart()
        toggleToolbarState(false)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Engine helper, surface and timer jobs are released here when the view goes away. The
        // sound pool is released in onDestroy.
        MusicManager.stopAll()
        gameView.surfaceDestroyed(gameView.holder)
        downTriggerJob?.cancel()
        upTriggerJob?.cancel()
        System.gc()
        toggleStatusBarAndNavBarToBlack(false)
    }
    /**
     * If mSound was never used, this access creates it and then releases its pool.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSound.soundPool.release()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated only once and reused if the view is created again. initViewModel
        // runs with every view creation, so the score observer is bound to the current view.
        if (!::mBinding.isInitialized){
            mBinding = FragmentGamePlayBinding.inflate(inflater, container, false)
        }
        initViewModel()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition stays postponed until buildGameView. It is started there once the
        // game view is added.
        postponeEnterTransition()
        captureBackPressState()
        // initUi reads the arguments and builds the game view before anything tries to use it.
        initUi()
    }

    /**
     * Back press asks for confirmation first. Only on yes does it destroy the surface, drop the ad
     * listener and remove this fragment.
     */
    override fun onSuperBackPressed() {
        showExitDialog{
            removeMonetizationObserver()
            performCustomBack()
        }
    }

    private fun initUi() {
        // This is null when there are no arguments or no session. Later uses go through safe
        // calls.
        gameSessionInfo = arguments?.getParcelable("sessionInfo")
        // Defaults to true when the key is missing. A missing arguments bundle gives null.
        hasSharedAnimation = arguments?.getBoolean("hasSharedAnimation", true)
        // buildGameView runs first because setOnClickListeners assigns listeners on gameView, a
        // lateinit set there.
        buildGameView()
        initMaskView()
        setOnClickListeners()
    }

    private fun initViewModel() {
        // ViewModelProvider(this) scopes the model to the fragment, so the score outlives view
        // recreation. The observer is bound to viewLifecycleOwner, so it detaches when the view
        // goes away.
        gameScoreView = ViewModelProvider(this).get(ScoreViewModel::class.java)
        gameScoreView.scoreResponse.observe(viewLifecycleOwner, onScoreUpdate)
    }

    /**
     * Flips pause state using btnPause.isSelected as the flag, where selected means paused. The
     * block runs through debounceDelay with 200 inside a lifecycleScope coroutine. Example: a tap
     * while running sets selected, pauses the game and shows ic_pause. The next tap finds selected
     * with the game stopped, clears it, resumes and shows ic_play.
     */
    private fun gamePauseToggle() {
        lifecycleScope.launch { debounceDelay({
            if (mBinding.btnPause.isSelected){
                // If the game is already running, the flag stays selected and only the icon is
                // redrawn below.
                if (!gameView.isGameRunning()){
                    mBinding.btnPause.isSelected = false
                    gameView.resumeGame()
                    mBinding.txtInstruction.text =
                        requireActivity().getString(R.string.let_the_game_begin_again_good_luck)
                    mBinding.txtInstruction.showView()
                    mBinding.txtInstruction.post {
                        mBinding.txtInstruction.postDelayed({
                            mBinding.txtInstruction.makeInvisible()
                        }, 1000)
                    }
                }

            }else{
                mBinding.btnPause.isSelected = true
                gameView.pauseGame()
                mBinding.txtInstruction.text =
                    requireActivity().getString(R.string.tap_on_screen_to_start)
                mBinding.txtInstruction.showView()
                mBinding.txtInstruction.post {
                    mBinding.txtInstruction.postDelayed({
                        mBinding.txtInstruction.makeInvisible()
                    }, 1000)
                }
            }
            mBinding.btnPause.setImageResource(
                if (mBinding.btnPause.isSelected){
                    R.drawable.ic_pause
                }else{
                    R.drawable.ic_play
                }
            )
        }, 200) }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOnClickListeners() {
        // Layout clicks go to onClick through the binding, game events come back through
        // gameView.listener, and raw touches reach onTouch.
        mBinding.clickListener = this
        gameView.listener = this
        gameView.setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(p0: View?, motion: MotionEvent): Boolean {
        if (gameView.isGameRunning()){
            gestureDetector.onTouchEvent(motion)
            if (motion.action == MotionEvent.ACTION_DOWN) {
                Log.e("Down Touch", "Triggered")
                downTriggerJob?.cancel()
                upTriggerJob?.cancel()
                // toInt truncates: the default timeLimit 6.0 gives 6, and 6.7 would also give 6.
                upfactor = gameView.gameConfig.timeLimit.value.toInt()
                upwardTrigger()
                mSound.playGameSound()
            }
        }
        return true
    }

    /**
     * Built on the first touch during a running game, so the fragment must be attached then.
     */
    private val gestureDetector by lazy {
        GestureDetector(requireContext(),
            GamePlayGestureListener(this))
    }

    /**
     * Re-enables pause and settings, which buildGameView and the countdown turn off.
     */
    override fun onGameStart() {
        mBinding.txtInstruction.makeInvisible()
        mBinding.maskViewBranch.hideView()
        mBinding.btnPause.isEnabled = true
        mBinding.btnSettings.isEnabled = true
    }

    /**
     * Clearing the selection makes the icon ic_play, and a falling loop starts at the current
     * upfactor.
     */
    override fun onGameReStart() {
        mBinding.txtInstruction.makeInvisible()
        mBinding.btnPause.isSelected = false
        mBinding.btnPause.setImageResource(
            if (mBinding.btnPause.isSelected){
                R.drawable.ic_pause
            }else{
                R.drawable.ic_play
            }
        )
        fallingTrigger()
    }

    /**
     * Factor passed into each new timer loop. onTouch sets it from timeLimit before an up loop,
     * and startDownwardJob sets it from bonusCount before a falling loop. Each loop therefore
     * takes the value set just before it starts.
     */
    var upfactor = 1

    /**
     * Stores the up loop's job, then fires startDownwardJob. When the falling loop replaces the up
     * loop is decided by that throttled action.
     */
    internal fun upwardTrigger() {
        lifecycleScope.launch {
            upTriggerJob = gameView.startTimerLoop(lifecycleScope, 1, upfactor)
            startDownwardJob(Unit)
        }
    }

    /**
     * The previous downTriggerJob is overwritten here, not cancelled. Callers that want a single
     * falling loop cancel it first, as startDownwardJob and restartGame do.
     */
    private fun fallingTrigger() {
        lifecycleScope.launch {
            downTriggerJob = gameView.startTimerLoop(lifecycleScope, 2, upfactor)
        }
    }

    /**
     * A ThrottleLatestAction on lifecycleScope with two fresh Ref holders; its throttling rules
     * live in that class. When the block runs, upfactor takes bonusCount (default 6.0 becomes 6),
     * both jobs are cancelled and a fresh falling loop begins.
     */
    private val startDownwardJob = ThrottleLatestAction(
    Ref.ObjectRef(), Ref.ObjectRef(), scope = lifecycleScope
    ) {
        upfactor = gameView.gameConfig.bonusCount.value.toInt()
        upTriggerJob?.cancel() // cancel any active up job
        downTriggerJob?.cancel() // cancel any old down job
        fallingTrigger()       // start fresh down job
    }

    /**
     * Every click gets a haptic tap first. Ids other than pause and settings trigger nothing more.
     */
    override fun onClick(v: View?) {
        v?.performHapticTap()
        when(v?.id){
            R.id.btnPause -> gamePauseToggle()
            R.id.btnSettings -> openGameSettings()
        }
    }

    /**
     * Pauses the game, then maps the dialog's returned text to an action by comparing it with
     * localized strings. Restart asks for confirmation, exit goes through the exit dialog, quit
     * removes the fragment directly, and any other text resumes the game after 300 ms. An
     * exception while building or showing the dialog is only printed, and the game stays paused.
     */
    private fun openGameSettings() {
        gameView.pauseGame()
        try {
            dialogSettings = DialogSettings().setListeners(object : DialogButtonClick {
                override fun onButtonClick(data: String) {
                    val action = data
                    if (action == mBinding.root.context.getString(R.string.text_restart)) {
                        showRestartConfirmationDialog()
                    } else if (action == mBinding.root.context.getString(R.string.exit)) {
                        // Exit reuses the back-press flow, so the player still confirms. Quit
                        // below removes the fragment without that dialog.
                        onSuperBackPressed()
                    } else if (action == mBinding.root.context.getString(R.string.text_quit)) {
                        performCustomBack()
                    } else {
                        mBinding.root.postDelayed({
                            gameView.resumeGame()
                        }, 300)
                    }
                }
            }).show(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Non-cancelable confirmation. Yes destroys the game surface and then runs onConfirm. No
     * resumes only when the pause button is not selected, so a game the player paused stays
     * paused.
     */
    private fun showExitDialog(onConfirm: () -> Unit) {
        gameView.pauseGame()
        DialogHelper()
            .setTitle(requireActivity().getString(R.string.exit_game))
            .setMessage(requireActivity().getString(R.string.do_you_want_to_exit_the_game))
            .setPositiveButtonText(requireActivity().getString(R.string.yes))
            .setCancelableDialog(false)
            .setListeners(object : ButtonClickListener {
                override fun onButtonClick(p0: Boolean) {
                    if (p0) {
                        gameView.surfaceDestroyed(gameView.holder)
                        onConfirm.invoke()
                    } else {
                        if (!mBinding.btnPause.isSelected) {
                            gameView.resumeGame()
                        }
                    }
                }
            })
            .show(requireActivity())
    }

    /**
     * Same decline rule as showExitDialog. Yes runs restartGame.
     */
    private fun showRestartConfirmationDialog() {
        gameView.pauseGame()
        DialogHelper()
            .setTitle(requireActivity().getString(R.string.restart_game))
            .setMessage(requireActivity().getString(R.string.do_you_want_to_start_again_will_start_from_the_beginning))
            .setPositiveButtonText(requireActivity().getString(R.string.yes))
            .setCancelableDialog(false)
            .setListeners(object : ButtonClickListener {
                override fun onButtonClick(p0: Boolean) {
                    if (p0) {
                        restartGame()
                    } else {
                        if (!mBinding.btnPause.isSelected) {
                            gameView.resumeGame()
                        }
                    }
                }
            })
            .show(requireActivity())
    }

    /**
     * Removes this fragment and pops the back stack. With no mBase, both steps are skipped through
     * the safe calls.
     */
    private fun performCustomBack() {
        mBase?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        mBase?.supportFragmentManager?.popBackStack()
    }

    /**
     * Cancels both loops and resets the game at once. 300 ms later on the main looper it shows
     * every mask view, sets the play icon, clears the hint, writes the zeroed score label, starts
     * a new game and a falling loop. The label becomes the score string plus " : 0", the same text
     * onGameStartInterval checks.
     */
    private fun restartGame() {
        downTriggerJob?.cancel()
        upTriggerJob?.cancel()
        gameView.resetGame()
        val setterAction: () -> Unit = {
            mBinding.maskViewCharacter.showView()
            mBinding.maskViewPlayer.showView()
            mBinding.maskViewBranch.showView()
            mBinding.maskView.showView()
            mBinding.btnPause.isSelected = false
            mBinding.btnPause.setImageDrawable(
                ContextCompat.getDrawable(
                    mBinding.root.context,
                    R.drawable.ic_play
                )
            )
            mBinding.txtInstruction.text = ""

            mBinding.scoreLabel.text =
                mBinding.root.context.getString(R.string.score) + " : " + 0
            gameView.startNewGame()
            fallingTrigger()
        }
        val h = Handler(Looper.getMainLooper())
        h.postDelayed(setterAction, 300L)
    }

    /**
     * Continues the same session after a reward. It bumps the respawn count, clears pause and
     * hint, cancels both loops and calls retryStart rather than resetGame. Example: with
     * startLevel 1, the first death offers a video. After one reward the count is 1, so the next
     * death offers only the result page.
     */
    private fun reStartGame() {
        gameSessionInfo?.let { it.noOfTimesRespawned = it.noOfTimesRespawned + 1 }
        mBinding.btnPause.isSelected = false
        mBinding.txtInstruction.text = ""
        downTriggerJob?.cancel()
        upTriggerJob?.cancel()
        gameView.retryStart()
    }

    /**
     * In a lifecycleScope coroutine: plays the death sound if game_sound is on, pauses, cancels
     * both loops, vibrates 100 ms if game_viration is on, and closes an open settings dialog. It
     * then shows either the retry dialog or the game-over dialog.
     */
    override fun onPlayersDeath() {
        lifecycleScope.launch {
            mSound.apply {
                if (PreferenceStore.instance!!.preferences.getBoolean("game_sound",true)){
                    // SoundPool.play at half volume on both channels, priority 2, no repeat,
                    // playback rate 2.0.
                    soundPool.play(soundIdFirst, 0.5f, 0.5f, 2, 0, 2f)
                }
            }
            gameView.pauseGame()
            upTriggerJob?.cancel()
            downTriggerJob?.cancel()
            val context: Context = requireActivity()
            if (PreferenceStore.instance!!.preferences.getBoolean("game_viration", true)) {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
            }
            if (dialogSettings?.dialog?.isShowing == true) {
                dialogSettings?.dismiss()
            }
            launch(Dispatchers.Main) {
                // Elvis binds tighter than ">", so this reads startLevel > (noOfTimesRespawned ?:
                // 0), with a null session counting as 0 respawns. The video retry is offered only
                // while vibrationEnabled is set and respawns are below startLevel.
                if (gameView.gameConfig.vibrationEnabled.value &&
                    gameView.gameConfig.startLevel.value.toInt() > gameSessionInfo?.noOfTimesRespawned ?:0
                ){
                    DialogHelper()
                        .setIcon(R.drawable.disappointed_face)
                        .setTitle(requireActivity().getString(R.string.ouch))
                        .setMessage(requireActivity().getString(R.string.uh_oh_you_died_try_and_win_a_video_to_retry))
                        .setPositiveButtonText(requireActivity().getString(R.string.win_video))
                        .setNegativeButtonText(requireActivity().getString(R.string.result))
                        .setCancelableDialog(false)
                        .setListeners(object : ButtonClickListener {
                            override fun onButtonClick(p0: Boolean) {
                                if (p0) {
                                    // A new ThrottleFirstAction with its own Ref is built on each
                                    // positive click and invoked once with the root view, carrying
                                    // an 800 ms window.
                                    ThrottleFirstAction(
                                        Ref.ObjectRef(),
                                        lifecycleScope,
                                        {
                                        // The listener is registered before the ad is shown, so
                                        // onRewarded or onAdFailed reach this fragment. With no
                                        // loaded ad, the failure dialog leads to the result page.
                                        initRewardVideos()
                                        if (RewardedVideoLoaderHelper.adLoaded){
                                            AdsController.showRewardedAd()
                                        }else{
                                            showAdFailedDialog()
                                        }
                                    }, 800L).invoke(mBinding.root)
                                } else {
                                    // Declining the video goes straight to finishGame.
                                    gameView.finishGame()
                                }
                            }
                        })
                        .show(requireActivity())
                }else{
                    DialogHelper()
                        .setIcon(R.drawable.disappointed_face)
                        .setTitle(requireActivity().getString(R.string.uh_oh))
                        .setMessage(requireActivity().getString(R.string.game_over_let_s_send_this_to_result_page))
                        .setPositiveButtonText(requireActivity().getString(R.string.result))
                        .setCancelableDialog(false)
                        .setListeners(object : ButtonClickListener {
                            override fun onButtonClick(p0: Boolean) {
                                gameView.finishGame()
                            }
                        })
                        .show(requireActivity())
                }
            }
        }

    }

    /**
     * Reads the final score from the current_score preference (0 when absent) into the session as
     * a Double and drops the ad listener. 300 ms later it opens the result page with that session,
     * which may be null.
     */
    override fun onGameFinish() {
        val currentScore = PreferenceStore.instance!!.preferences.getInt("current_score",0)
        gameSessionInfo?.sessionPoints = currentScore.toDouble()
        removeMonetizationObserver()
        val setterAction: () -> Unit = {
            mNavigation?.openResultPageActivity(gameSessionInfo)
        }
        val h = Handler(Looper.getMainLooper())
        h.postDelayed(setterAction, 300L)
    }

    /**
     * Loading and closing events need no action. Only failure and reward change the game flow.
     */
    override fun onAdLoaded() {

    }

    override fun onAdLoad() {

    }

    override fun onAdFailed(adProvider: AdError?) {
        showAdFailedDialog()
    }

    /**
     * The listener is removed before the retry, so later ad events no longer reach this fragment.
     */
    override fun onRewarded() {
        Log.e("GamePlay", "OnReward")
        removeMonetizationObserver()
        reStartGame()
    }

    override fun onAdClosed() {

    }

    /**
     * This registration is undone by removeMonetizationObserver on reward, exit and finish.
     */
    private fun initRewardVideos() {
        AdsController.addListener(this)
    }

    /**
     * After 300 ms on the main looper, asks mBase for an alert whose single result button finishes
     * the game. With no mBase, nothing is shown.
     */
    private fun showAdFailedDialog() {
        val setterAction: () -> Unit = {
            mBase?.showAlertMessage(
                0,
                getString(R.string.opss),
                getString(R.string.currently_no_ads_are_available),
                false,
                false,
                getString(R.string.result),
                listeners = object : ButtonClickListener{
                    override fun onButtonClick(p0: Boolean) {
                        gameView.finishGame()
                    }
                })
        }
        val h = Handler(Looper.getMainLooper())
        h.postDelayed(setterAction, 300L)
    }

    private fun removeMonetizationObserver() {
        AdsController.removeListener(this)
    }

    /**
     * Fills GameConfig.Settings2 from the remote game settings, with a fixed fallback for each
     * null value, then clamps speed and level intensity. Each builder field takes the remote value
     * on its own line, so later reads such as gameConfig.vibrationEnabled or startLevel carry
     * those values. An earlier game view is swapped out, and pause and settings stay disabled
     * until onGameStart or the countdown reaches zero.
     */
    private fun buildGameView() {
        val context = requireContext()
        val builder = GameConfig.Settings2(resources)
        val remoteGameConfig = Controller.getInstance().remoteGameConfig
        builder.speed = remoteGameConfig?.getGameSettings()?.defaultGameSpeed ?: 3f
        builder.soundEnabled = remoteGameConfig?.getGameSettings()?.isShouldShowIdleState ?: true
        builder.musicEnabled = remoteGameConfig?.getGameSettings()?.isPlayerMovementSpeedUpWithLevel ?: true
        builder.vibrationEnabled = remoteGameConfig?.getGameSettings()?.isShouldGameResumeAfterDeathViaRewardVideo ?: true
        builder.hintsEnabled = remoteGameConfig?.getGameSettings()?.isMenuSound ?: false
        builder.tutorialEnabled = remoteGameConfig?.getGameSettings()?.isGameBackgroundSound ?: false
        builder.levels = remoteGameConfig?.getGameLevel() ?: GameLevel.CREATOR.defaultLevel()
        builder.startLevel = remoteGameConfig?.getGameSettings()?.maxNumberOfVideosAfterDeath ?: 1
        builder.timeLimit = remoteGameConfig?.getGameSettings()?.singleTapUpFactor ?: 6.0
        builder.lifeCount = remoteGameConfig?.getGameSettings()?.doubleTapUpFactor ?: 12.0
        builder.bonusCount = remoteGameConfig?.getGameSettings()?.downwardsFactor ?: 6.0
        remoteGameConfig?.getGameSettings()?.modifyHorizontalSpacingbasedOnLevel
        remoteGameConfig?.getGameSettings()?.extremeUpsAndDownEnable
        // Speed outside 2..5 falls back to 3: a remote 1.5 or 6 becomes 3, while 2 and 5 are kept.
        if (builder.speed < 2 || builder.speed > 5){
            builder.speed = 3f
        }
        // An empty list gets the default levels. Each level is then bound to local resources by
        // its levelName.
        if (builder.levels.isEmpty()){
            builder.levels.addAll(GameLevel.CREATOR.defaultLevel())
            builder.levels.map { level -> level.bindLocalResourceBasedOnLevel(level.levelName) }
        }else{
            builder.levels.map { level ->
                if (level.intensityFactor < 1 || level.intensityFactor > 2.5){
                    level.intensityFactor = 1.3f
                }
                level.bindLocalResourceBasedOnLevel(level.levelName)
            }
        }
        val settings = GameConfig(builder)
        // On a rebuild the old view is removed, so the container holds one GameView.
        if (this::gameView.isInitialized) mBinding.gameContainer.removeView(gameView)
        gameView = GameView(context, (settings)).apply {
            tag = R.string.tag_game_view
        }
        mBinding.gameContainer.addView(gameView)
        mBinding.btnPause.isEnabled = false
        mBinding.btnSettings.isEnabled = false
        // The score view model is handed over on the view's queue, after the view has been added
        // above.
        gameView.post {
            gameView.setScoreViewModel(gameScoreView)
        }
        mBinding.maskViewCharacter.showView()
        startPostponedEnterTransition()
    }

    /**
     * Runs only while attached. It sets the shared-element transition and the player_chara name on
     * maskViewPlayer, then shows the avatar whose id matches the avatar_type preference. An id
     * with no matching AvatarType falls back to cartoon_9.
     */
    private fun initMaskView() {
        if (isAdded){
            sharedElementEnterTransition = SharedElementTransition()
            ViewCompat.setTransitionName(mBinding.maskViewPlayer, "player_chara")
            val avatarType = PreferenceStore.instance!!.preferences.getInt("avatar_type",0)
            val sprite = AvatarType.values().firstOrNull { it.id == avatarType }
            mBinding.maskViewPlayer.setImageResource(sprite?.iconRes ?: R.drawable.cartoon_9)
        }
    }

    /**
     * Starts the first game and its falling loop, skipped when the fragment is no longer attached.
     */
    override fun onGameViewReady() {
        if (isAdded){
            gameView.startNewGame()
            fallingTrigger()
        }
    }

    /**
     * Runs per countdown second on the main dispatcher. Each tick shows the number, disables pause
     * and settings and plays the tick sound. Then, by value: 4 or 5 blank the label, 1 to 3 hide
     * maskView and maskViewPlayer, and 0 shows the tap hint, re-enables the buttons and removes
     * the branch mask. Values above 5 show maskView only on a fresh game whose score is still
     * zero.
     */
    override fun onGameStartInterval(second: Long, isLoadedFromViewModel: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            mBinding.txtInstruction.showView()
            mBinding.txtInstruction.text = "" + second
            mBinding.btnPause.isEnabled = false
            mBinding.btnSettings.isEnabled = false
            mSound.apply {
                if (PreferenceStore.instance!!.preferences.getBoolean("game_sound",true)){
                    soundPool.play(soundIdSecond, 0.5f, 0.5f, 4, 0, 2f)
                }
            }
            // This check comes before the others, so 5 blanks the number that was just written.
            if(second in 4..5) {
                mBinding.txtInstruction.text = ""
            }else if(second == 0L) {
                mBinding.maskView.hideView()
                mBinding.txtInstruction.text =  mBinding.root.context
                    .getString(R.string.tap_on_screen_to_go_up)
                mBinding.btnPause.isEnabled = true
                mBinding.btnSettings.isEnabled = true
                mBinding.maskViewBranch.run {
                    // A fresh start slides the branch out with ImageAnimationListener. A state
                    // loaded from the view model just hides it.
                    if (!isLoadedFromViewModel){
                        val animation =  AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
                        startAnimation(animation)
                        animation.setAnimationListener(ImageAnimationListener(this, null))
                    }else{
                        hideView()
                    }
                }
            }else if (second <= 3){
                mBinding.maskView.hideView()
                mBinding.maskViewPlayer.hideView()
            }else{
                if (!isLoadedFromViewModel){
                    // Compares, ignoring case, with the zeroed text restartGame writes, so
                    // maskView reappears only before any points are scored.
                    if(mBinding.scoreLabel.text.toString().equals(
                            mBinding.root.context.getString(R.string.score)+" : "+0, ignoreCase = true)){
                        mBinding.maskView.showView()
                    }
                }
            }
        }
    }

    companion object {
        const val TAG_NAME = "GamePlayFragment"
    }

}
