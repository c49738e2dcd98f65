/*
 * Bridges ad and countdown events to a daily-video reward flow. As a CountdownTimer listener it
 * reacts to onFinish, an ad load triggers a one-time delayed check of the saved user config, and a
 * confirmed reward calls watchDailyVideo on the view model. Callers must assign activityContext
 * before timer or ad callbacks arrive; callback, adManager and watchVideoViewModel may stay null,
 * and the steps that use them are then skipped. Two flags gate delivery: onRewarded acts only
 * while isWaitingForRewardToBeDelivered is true, and isWaitingForInterstitialToFinish makes a
 * hidden interstitial count as a reward event.
 */
package app.ads2

import ad.observer.InterstitialListener
import ads.mediation.AdError
import ads.mediation.RewardedAdListener
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.locale.PreferenceStore
import app.throttle.helper.CountdownTimer
import app.throttle.helper.ViewUtils
import com.velvera.bird.R
import com.velvera.bird.dialog.DialogHelper
import com.velvera.bird.model.UserConfig
import com.velvera.bird.viewmodel.WatchVideoViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ui.callback.ButtonClickListener

/**
 * Handles rewarded and interstitial ad events and reports the daily reward state to [callback].
 */
class RewardAdController : CountdownTimer.TimerListener, RewardedAdListener,
    InterstitialListener {
    /**
     * Must be set before onFinish, showConfirmDialog, onAdFailed, or notifyRewardError with a null
     * message run, or lateinit access throws.
     */
    lateinit var activityContext: FragmentActivity
    /**
     * Countdown whose reset, finished flag and pending tickRunnable this controller changes on
     * errors and rewards.
     */
    @JvmField
    var adManager: CountdownTimer? = null
    var lifecycleOwner: LifecycleOwner? = null
    var watchVideoViewModel: WatchVideoViewModel? = null
    @JvmField
    var callback: RewardCallback? = null
    /**
     * Makes onAdLoaded schedule the delayed check at most once; onFinish also clears it, so a load
     * after the countdown ends schedules nothing.
     */
    var isVideoLoadedAtOnce = true
    /**
     * When set, the next onInterstitialAdHidden is passed on to onRewarded and the flag is
     * cleared.
     */
    var isWaitingForInterstitialToFinish = false
    /**
     * Guards onRewarded so one watch delivers at most one reward; cleared as soon as a reward is
     * handled.
     */
    var isWaitingForRewardToBeDelivered = false
    var isVideoPlaying = false
    val rewardErrorObserver = RewardErrorObserver(this)
    val rewardProgressObserver = RewardProgressObserver(this)
    val dailyRewardObserver = DailyRewardObserver(this)
    val canWatchVideoObserver = CanWatchVideoObserver(this)

    /**
     * Ticks are ignored; only the end of the countdown matters here.
     */
    override fun onTick(millisRemaining: Long, elapsedSecs: Long, totalSecs: Long) {}

    override fun onFinish() {
        isVideoLoadedAtOnce = false
        // Runs the check only if ViewUtils reports this activity's class on top, posting it to the
        // main thread after 600 ms; otherwise a finished countdown triggers nothing.
        if (ViewUtils.isTopActivity(activityContext::class.java)) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                checkDailyRewardState()
            }, 600L)
        }
    }

    fun checkDailyRewardState() {
        // Get user config data
        if (PreferenceStore.instance == null) {
            // Created on first use so the non-null assertion below finds an instance.
            PreferenceStore.instance = PreferenceStore()
        }
        val preferenceStore = PreferenceStore.instance!!
        // Malformed JSON yields null instead of throwing, and Gson also returns null for the empty
        // default, so a missing config never reports true.
        val userConfig: UserConfig? = try {
            Gson().fromJson(
                preferenceStore.preferences
                    .getString("user_config", ""),
                UserConfig::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }

        // Get can watch video for reward
        if (userConfig?.canWatchVideoForPresent == true) {
            // Only true is reported here; false or a null config leaves the callback untouched, so
            // within this class a false state comes only from notifyRewardError.
            callback?.onDailyRewardStateUpdates(true)
        }
    }

    /**
     * Shows a confirmation dialog; clickListener runs only on the positive button, through
     * ConfirmClickListener.
     */
    fun showConfirmDialog(clickListener: () -> Unit) {
        DialogHelper()
            .setIcon(R.drawable.ic_license)
            .setTitle(activityContext.getString(R.string.txt_confirm_watch_Video))
            .setMessage(activityContext.getString(R.string.txt_confirm_watch_Video_desc))
            .setPositiveButtonText(activityContext.getString(R.string.msg_yes_caps))
            .setListeners(ConfirmClickListener(clickListener))
            .show(activityContext)
    }

    /**
     * Every load failure, whatever its code, is reported with the generic loading-error string.
     */
    override fun onAdFailed(errorCode: AdError?) {
        notifyRewardError(activityContext.getString(R.string.watch_video_for_reward_loading_ad_error))
    }

    /**
     * The callback sees the state turn false before the error message arrives, and the countdown
     * is reset last; a null message falls back to the loading-error string.
     */
    fun notifyRewardError(errorMessage: String?) {
        callback?.onDailyRewardStateUpdates(false)
        callback?.onRewardError(errorMessage ?: activityContext.getString(R.string.watch_video_for_reward_loading_ad_error))
        adManager?.reset()
    }

    override fun onAdLoaded() {
        // Example: the first load posts a check after 600 ms; a second load finds the flag false
        // and does nothing.
        if (isVideoLoadedAtOnce) {
            isVideoLoadedAtOnce = false
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                checkDailyRewardState()
            }, 600L)
        }
    }

    override fun onInterstitialAdHidden() {
        // The reward goes out before the flag is cleared; onRewarded still requires
        // isWaitingForRewardToBeDelivered, so a hidden interstitial alone delivers nothing.
        if (isWaitingForInterstitialToFinish) {
            onRewarded()
            isWaitingForInterstitialToFinish = false
        }
    }

    override fun onRewarded() {
        val currentUserData = isWaitingForRewardToBeDelivered

        if (currentUserData) {
            // Cleared first so a second reward event, say from a hidden interstitial after the
            // rewarded callback, finds false and returns.
            isWaitingForRewardToBeDelivered = false
            adManager?.finished = false
            // Stops further ticks by removing the pending tickRunnable from the countdown's
            // handler; a null adManager or runnable skips this.
            val tickRunner = adManager?.tickRunnable
            if (tickRunner != null) {
                adManager?.handler?.removeCallbacks(tickRunner)
            }
            // Records the daily video on the view model; skipped when none is set.
            watchVideoViewModel?.watchDailyVideo()
        }
    }

    /**
     * The remaining listener callbacks need no action here.
     */
    override fun onAdClosed() {}

    override fun onAdLoad() {}

    override fun onFirstInterstitialLoaded(loadedAt: Long, elapsed: Long) {}

    override fun onSurveyDidClose() {}

    /**
     * Runs callback only on a positive click; any other click does nothing.
     */
    class ConfirmClickListener(private val callback: () -> Unit) : ButtonClickListener {
        override fun onButtonClick(isPositiveButtonClicked: Boolean) {
            if (isPositiveButtonClicked) {
                callback()
            }
        }
    }

    /**
     * Within this class, onDailyRewardStateUpdates gets true from checkDailyRewardState and false
     * from notifyRewardError, and onRewardError always gets a non-null message.
     */
    interface RewardCallback {
        fun onDailyRewardStateUpdates(canWatchVideo: Boolean)
        fun onRewardProcessing(userData: Boolean)
        fun onRewardError(errorMessage: String)
    }
}
