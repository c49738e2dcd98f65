/*
 * Routes users between this app's screens and runs its rating and feedback prompts. Other screens
 * open either as activities through startActivity, which adds a fixed transition, or as fragments
 * through loadFragment with a name and a back-stack flag. The rating path starts in
 * openRateDialog, which checks a stored flag and Controller.isFeedbackShown. It then branches to
 * Play rating, a feedback sheet, or recording the current time under "previous_shown_date", and
 * several branches end in openOffersDialog. Each preference access first creates
 * PreferenceStore.instance if it is null.
 */
package com.velvera.bird.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.core.os.bundleOf
import app.locale.PreferenceStore
import app.media2.MediaPickerCallback
import com.evmemex.mediafilepicker.bottomsheet.BottomSheetFilePicker
import com.velvera.bird.R
import com.velvera.bird.bottomsheet.BottomSheetFeedback
import com.velvera.bird.bottomsheet.BottomSheetRate
import com.velvera.bird.bottomsheet.BottomSheetRating
import com.velvera.bird.controller.Controller
import com.velvera.bird.dialog.DialogHelper
import com.velvera.bird.model.GameSessionInfo
import com.velvera.bird.ui.activity.HomeActivity
import com.velvera.bird.ui.activity.LanguageSelectionActivity
import com.velvera.bird.ui.activity.PrivacyPolicyActivity
import com.velvera.bird.ui.activity.SplashActivity
import com.velvera.bird.ui.activity.TermsConditionActivity
import com.velvera.bird.ui.activity.WelcomeActivity
import com.velvera.bird.ui.activity.WithdrawActivity
import com.velvera.bird.ui.fragment.ContactUsFragment
import com.velvera.bird.ui.fragment.EditProfileFragment
import com.velvera.bird.ui.fragment.GamePlayFragment
import com.velvera.bird.ui.fragment.GameResultFragment
import com.velvera.bird.ui.fragment.InviteFriendsFragment
import com.velvera.bird.ui.fragment.LeaderboardFragment
import com.velvera.bird.ui.fragment.MyReferralsFragment
import com.velvera.bird.ui.fragment.OffersFragment
import ad.observer.AdsController
import ui.callback.ButtonClickListener
import app.throttle.helper.BrowserUtils.Companion.openPlayStoreWeb

/**
 * Base for activities that need shared navigation helpers. Subclasses inherit the transition
 * overrides, so every launch or close from them animates the same way.
 */
abstract class NavigationActivity : BaseActivity() {
    /**
     * REQUEST_KEY is the extra name that openLanguageActivity uses to pass one of the REQUEST_*
     * codes. REQUEST_DEFAULT (0) is the code used when none is given.
     */
    companion object {
        const val REQUEST_DEFAULT = 0
        const val REQUEST_KEY = "requestType"
        const val REQUEST_NEW_GAME = 1
        const val REQUEST_LEADERBOARD = 2
        const val REQUEST_PROFILE = 3
    }

    /**
     * Overridden so that every open* method, and any other startActivity(Intent, Bundle?) call
     * from a subclass, plays the same pending transition after the launch.
     */
    override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
        overridePendingTransition(R.anim.nav_transition_in, R.anim.nav_transition_out) // 2130771980, 2130771981
    }

    /**
     * The same transition is applied on close, so leaving a screen matches the entry animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nav_transition_in, R.anim.nav_transition_out) // 2130771980, 2130771981
    }

    override fun finishAffinity() {
        super.finishAffinity()
        overridePendingTransition(R.anim.nav_transition_in, R.anim.nav_transition_out) // 2130771980, 2130771981
    }

    fun openSplashActivity() {
        val intent = Intent(this, SplashActivity::class.java)

        // Ad observers are cleared before the app restarts from the splash screen.
        AdsController.observers.clear()
        intent.apply {
            // NEW_TASK with CLEAR_TASK makes the splash screen the root of a fresh task.
            // finishAffinity then also closes this activity and the ones beneath it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finishAffinity()
    }

    fun openHomeActivity() {
        // finishAffinity runs after the launch, so pressing back from home does not return to any
        // earlier screen in the task.
        startActivity(Intent(this, HomeActivity::class.java))
        finishAffinity()
    }

    fun openWelcomeActivity() {
        // Only this activity is finished, so screens below it stay on the stack.
        startActivity(Intent(this, WelcomeActivity::class.java))
        finish()
    }

    /**
     * Because request has a default and comes first, a caller must name shouldFinish to rely on
     * that default. An example is openLanguageActivity(shouldFinish = true), which sends request
     * 0.
     */
    fun openLanguageActivity(request: Int = REQUEST_DEFAULT, shouldFinish: Boolean) {
        startActivity(Intent(this, LanguageSelectionActivity::class.java).apply {
            putExtra(REQUEST_KEY, request)
        })
        if (shouldFinish) finish()
    }

    fun openTermsConditionActivity() {
        // This launch and the two below leave the caller open beneath the new activity.
        startActivity(Intent(this, TermsConditionActivity::class.java))
    }

    fun openPrivacyPolicyActivity() {
        startActivity(Intent(this, PrivacyPolicyActivity::class.java))
    }

    fun openWithdrawActivity() {
        startActivity(Intent(this, WithdrawActivity::class.java))
    }

    /**
     * Despite the Activity suffix, this and the similar methods below load a fragment into the
     * current activity and push it on the back stack.
     */
    fun openInviteFriendActivity() {
        loadFragment(
            fragment = InviteFriendsFragment(),
            shouldAddToStack = true,
            fragmentName = "InviteFriendsFragment"
        )
    }

    fun openFriendsActivity() {
        loadFragment(
            fragment = MyReferralsFragment(), shouldAddToStack = true, fragmentName = "MyReferralsFragment"
        )
    }

    fun openEditProfileActivity() {
        loadFragment(
            fragment = EditProfileFragment(), shouldAddToStack = true, fragmentName = "EditProfileFragment"
        )
    }

    /**
     * The caller decides whether back navigation can return to the screen beneath the leaderboard.
     */
    fun openLeaderboard(shouldAddToStack: Boolean) {
        loadFragment(
            fragment = LeaderboardFragment(),
            shouldAddToStack = shouldAddToStack,
            fragmentName = "LeaderboardFragment"
        )
    }

    fun openContactUsActivity() {
        loadFragment(
            fragment = ContactUsFragment(), shouldAddToStack = true, fragmentName = "ContactUsFragment"
        )
    }

    fun startGame(
        sessionInfo: GameSessionInfo?,
        shouldAddToStack: Boolean,
        sharedView: View? = null,
        sharedName: String? = null
    ) {
        // The flag is true only when a shared view is supplied. It is stored in the fragment
        // arguments next to sessionInfo, which may itself be null.
        val hasSharedAnimation = sharedView != null
        loadFragment(
            fragment = GamePlayFragment().apply {
                arguments = bundleOf("sessionInfo" to sessionInfo, "hasSharedAnimation" to hasSharedAnimation)
            },
            shouldAddToStack = shouldAddToStack,
            sharedView = sharedView,
            sharedName = sharedName,
            fragmentName = "GamePlayFragment"
        )
    }

    fun openResultPageActivity(sessionInfo: GameSessionInfo?) {
        // The result fragment is never added to the back stack.
        loadFragment(
            fragment = GameResultFragment().apply {
                arguments = bundleOf("sessionInfo" to sessionInfo)
            },
            shouldAddToStack = false,
            fragmentName = "GameResultFragment"
        )
    }

    fun openFeedbackThankYouDialog() {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        // The flag is stored before the dialog shows, so later openRateDialog calls go straight to
        // openOffersDialog.
        PreferenceStore.instance!!.putBoolean("was_feedback_shown", true)
        DialogHelper().apply {
            setIcon(R.drawable.ic_check_circle_filled)
            setMessage(this@NavigationActivity.getString(R.string.thank_you_feedback))
            setShowCloseIcon(false)
            setPositiveButtonText(this@NavigationActivity.getString(R.string.ok))
            setListeners(object : ButtonClickListener {
                // isPositive is ignored, so either button continues to the offers dialog.
                override fun onButtonClick(isPositive: Boolean) {
                    openOffersDialog()
                }
            })
            show(this@NavigationActivity)
        }
    }

    fun openOffersActivity() {
        loadFragment(
            fragment = OffersFragment(), shouldAddToStack = true, fragmentName = "OffersFragment"
        )
    }

    fun openFeedbackDialog() {
        BottomSheetFeedback().apply {
            setButtonClick(object : BottomSheetFeedback.BottomSheetFeedbackListener {
                // true leads to the thank-you dialog. false stores the current time under
                // "previous_shown_date" and then opens offers.
                override fun onButtonClick(showNextFeedbackScreen: Boolean) {
                    if (showNextFeedbackScreen) {
                        openFeedbackThankYouDialog()
                    } else {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                        }
                        PreferenceStore.instance!!.preferences.edit {
                            putLong("previous_shown_date", currentTimeMillis)
                        }
                        openOffersDialog()
                    }
                }
            })
            show(this@NavigationActivity)
        }
    }

    fun openRateDialog() {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        // A missing key reads as false, so the rate sheet shows until something sets the flag.
        val isFeedbackShown = PreferenceStore.instance!!.preferences.getBoolean("was_feedback_shown", false)

        // The persisted flag and the in-memory Controller flag are both checked. If either is set,
        // the rate sheet is skipped.
        if (isFeedbackShown || Controller.isFeedbackShown) {
            openOffersDialog()
        } else {
            BottomSheetRate().apply {
                setButtonClick(object : BottomSheetRate.BottomSheetRateListener {
                    override fun onButtonClick(buttonType: Int) {
                        // The in-memory flag is set before branching, so any button choice stops
                        // the rate sheet from showing again while that flag stays set.
                        Controller.isFeedbackShown = true

                        // A type of 1 starts Play rating and 2 opens the feedback sheet. Any other
                        // value records the dismissal time and moves on to offers.
                        when (buttonType) {
                            1 -> {
                                showGooglePlayRating()
                            }

                            2 -> {
                                openFeedbackDialog()
                            }

                            else -> {
                                val currentTimeMillis = System.currentTimeMillis()
                                if (PreferenceStore.instance == null) {
                                    PreferenceStore.instance = PreferenceStore()
                                }
                                PreferenceStore.instance!!.preferences.edit {
                                    putLong("previous_shown_date", currentTimeMillis)
                                }
                                openOffersDialog()
                            }
                        }
                    }
                })
                show(this@NavigationActivity)
            }
        }
    }

    /**
     * A standalone rating prompt that, unlike openRateDialog, does not continue to the offers
     * dialog afterwards.
     */
    fun openRatingDialog() {
        BottomSheetRating().apply {
            mButtonClick = object : BottomSheetRating.ButtonClickListener {
                override fun onButtonClick(isRatingStarted: Boolean) {
                    // When rating starts, the Play Store page opens and the feedback flag is
                    // persisted. Otherwise only the dismissal time is recorded.
                    if (isRatingStarted) {
                        openPlayStoreWeb(this@NavigationActivity)
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                        }
                        PreferenceStore.instance!!.putBoolean("was_feedback_shown", true)
                    } else {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                        }
                        PreferenceStore.instance!!.preferences.edit {
                            putLong("previous_shown_date", currentTimeMillis)
                        }
                    }
                }
            }
            show(this@NavigationActivity)
        }
    }

    fun openFilePicker(maxCount: Int, callback: MediaPickerCallback) {
        BottomSheetFilePicker("com.velvera.bird").apply {
            // setAction is called only when maxCount is exactly 9. Any other count still reaches
            // setMediaListenerCallback, but without that call.
            if (maxCount == 9) setAction(9)
            setActionButtonBg(R.drawable.ic_tick)
            setMediaListenerCallback(maxCount, callback)
        }.show(supportFragmentManager, "take_all")
    }
}
