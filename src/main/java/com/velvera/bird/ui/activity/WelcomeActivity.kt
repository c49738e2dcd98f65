/*
 * Shows a welcome screen where the user must tick a terms checkbox before going on. initUi reads
 * the JSON stored under "user_config", parses it into a UserConfig for data binding, then turns
 * the terms and privacy titles inside txtTermsCondition into tappable links that open their
 * screens. onClick acts on btnStartEarning: if validate passes, it stores "was_terms_accepted" as
 * true and opens the home screen 120 ms later. Both initUi and onClick create the shared
 * PreferenceStore instance if it does not exist yet, before reading or writing it.
 */
package com.velvera.bird.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowCompat
import com.velvera.bird.R
import com.velvera.bird.databinding.ActivityWelcomeBinding
import com.velvera.bird.model.UserConfig
import com.velvera.bird.ui.base.NavigationActivity
import com.google.gson.Gson
import app.throttle.helper.ClickableLinkSpan
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.performHapticTap
import app.locale.PreferenceStore

class WelcomeActivity : NavigationActivity() {

    private lateinit var mBinding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWelcomeBinding.inflate(layoutInflater)
        WindowCompat.setDecorFitsSystemWindows(this.window, true)
        setContentView(mBinding.root)
    }

    override fun onSuperBackPressed() {
        finish()
    }

    private fun setClickListeners() {
        val textView = mBinding.txtTermsCondition
        // The order here sets the search order below: the terms title is looked for first, then
        // the privacy title after it.
        val listeners = arrayOf(
            Pair(getString(R.string.title_terms_conditions), View.OnClickListener {
                openTermsConditionActivity()
            }),
            Pair(getString(R.string.title_privacy_policy), View.OnClickListener {
                openPrivacyPolicyActivity()
            })
        )

        // Turn each title inside the text into a clickable link
        val spannableString = SpannableString(textView.text)
        // Starting at -1 makes the first search begin at index 0; each later search starts one
        // past the previous match, so if the terms title starts at 10, the privacy title is
        // searched from 11.
        var pointer = -1
        for (listener in listeners) {
            val clickableLinkSpan = ClickableLinkSpan(listener)
            val contentText = textView.text.toString()
            pointer = contentText.indexOf(listener.first, pointer + 1)

            // The span covers exactly the title's characters; EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of the link.
            spannableString.setSpan(clickableLinkSpan, pointer, pointer + listener.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun initUi() {
        val gson = Gson()

        // Creates the shared store on first use so the read below has an instance.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        val store = PreferenceStore.instance!!
        val stringResponse = store.preferences.getString("user_config", "")
        val appConfig = gson.fromJson(stringResponse, UserConfig::class.java)
        // Gives the layout the parsed config for its bindings.
        mBinding.appConfig = appConfig

        setClickListeners()
    }

    /**
     * Returns false and shows a toast when the terms checkbox is not ticked; otherwise true.
     */
    private fun validate(): Boolean {
        var isValid = true
        if (!mBinding.ctTermsCondition.isChecked) {
            isValid = false
            toast(getString(R.string.message_accept_terms_condition))
        }
        return isValid
    }

    fun onClick(view: View) {
        view.performHapticTap()
        // Every click gets the haptic tap first, but only btnStartEarning leads to any further
        // action.
        when (view) {
            mBinding.btnStartEarning -> {
                if (validate()) {
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                    }
                    val preferenceStore = PreferenceStore.instance!!
                    preferenceStore.putBoolean("was_terms_accepted", true)

                    // Open the home screen after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        openHomeActivity()
                    }, 120)
                }
            }
        }
    }
}
