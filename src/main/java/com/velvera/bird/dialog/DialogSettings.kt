/*
 * Shows a settings dialog that cannot be cancelled, whose buttons report the chosen action to a
 * listener set by the caller and then close it, while the sound button flips a stored preference
 * in place. Callers chain setListeners and setShowGameSetting before show. onViewCreated then
 * binds this object as the click listener, hides the game buttons if requested and paints the
 * sound icon from the preference.
 */
package com.velvera.bird.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.locale.PreferenceStore
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.performHapticTap
import com.velvera.bird.R
import com.velvera.bird.databinding.DialogSettingsBinding
import listener.ButtonClickListener as DialogButtonClick

class DialogSettings : BaseDialog(), View.OnClickListener {
    private lateinit var mBinding: DialogSettingsBinding
    /**
     * Read only in onViewCreated, so it must be set before the view is created; false hides
     * restart, help and quit, leaving close and sound visible.
     */
    private var showGameSetting: Boolean = true

    /**
     * Nullable, so every button still works without a listener; clicks then only dismiss or toggle
     * sound.
     */
    private var mDialogButtonClick: DialogButtonClick? = null

    /**
     * Picks the icon from the stored game_sound flag; a missing key counts as on, the same default
     * used when toggling.
     */
    private fun soundButtonToggle() {
        if (PreferenceStore.instance!!.preferences.getBoolean("game_sound", true)) {
            mBinding.btnSound.setIconResource(R.drawable.audio_on_icon)
        } else {
            mBinding.btnSound.setIconResource(R.drawable.audio_off_icon)
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            it.performHapticTap()
        }

        // Each action button passes a localized label to the listener and dismisses; close passes
        // an empty string, which lets a listener tell it apart from the labelled actions.
        if (view == mBinding.btnClose) {
            mDialogButtonClick?.onButtonClick("")
            dismiss()
        } else if (view == mBinding.btnRestart) {
            mDialogButtonClick?.onButtonClick(getString(R.string.text_restart))
            dismiss()
        } else if (view == mBinding.btnHelp) {
            mDialogButtonClick?.onButtonClick(getString(R.string.text_how_to_play))
            dismiss()
        } else if (view == mBinding.btnQuite) {
            mDialogButtonClick?.onButtonClick(getString(R.string.text_quit))
            dismiss()
        } else if (view == mBinding.btnSound) {
            // Sound inverts the stored flag, writes it back and redraws the icon without
            // dismissing; with no stored value the default true flips to false, so the first tap
            // turns sound off.
            val isON: Boolean = !PreferenceStore.instance!!.preferences.getBoolean("game_sound", true)
            PreferenceStore.instance!!.putBoolean("game_sound", isON)
            soundButtonToggle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DialogSettingsBinding.inflate(inflater, container, false)
        // Back press and outside touches are disabled, so the buttons are the only way to leave
        // the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return mBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's data binding routes button clicks to onClick through this variable.
        mBinding.listener = this
        if (!showGameSetting) {
            mBinding.btnRestart.hideView()
            mBinding.btnHelp.hideView()
            mBinding.btnQuite.hideView()
        }
        soundButtonToggle()
    }

    /**
     * Returns this so setup calls can be chained before show.
     */
    fun setListeners(mDialogButtonClick: DialogButtonClick?): DialogSettings {
        this.mDialogButtonClick = mDialogButtonClick
        return this
    }

    fun setShowGameSetting(showGameSetting: Boolean): DialogSettings {
        this.showGameSetting = showGameSetting
        return this
    }

    /**
     * Forwards to the base show with the fixed tag from the companion.
     */
    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }

    companion object {
        private const val TAG = "DialogSettings"
    }
}
