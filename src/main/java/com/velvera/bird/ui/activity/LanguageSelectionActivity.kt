package com.velvera.bird.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import ui.callback.ItemClickListener
import com.velvera.bird.R
import com.velvera.bird.databinding.ActivityLanguageSelectionBinding
import com.velvera.bird.model.Language
import com.velvera.bird.model.SessionInfo
import com.velvera.bird.ui.adapter.LanguageAdapter
import com.velvera.bird.ui.base.NavigationActivity
import com.velvera.bird.viewmodel.UserEnrollmentViewModel
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.performHapticTap
import app.locale.PreferenceStore
import app.session.UserStore
import java.util.Locale

/**
 * Activity to allow users to select their preferred app language.
 * Supports dynamic locale setting.
 */
class LanguageSelectionActivity : NavigationActivity(), ItemClickListener {
    /**
     * Data binding instance for the layout associated with this activity.
     * Gives access to UI views and actions.
     */
    private lateinit var mBinding: ActivityLanguageSelectionBinding

    /**
     * ViewModel responsible for handling user enrollment-related operations.
     * Initialized via ViewModelProvider when the flow is not the settings flow.
     */
    private var mViewModel: UserEnrollmentViewModel? = null

    /**
     * Currently selected language by the user.
     * Null if no language is selected.
     */
    private var mSelectedLanguage: Language? = null

    /**
     * Request type used to determine the flow.
     * Null if no request type is set.
     */
    private var requestType: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        setContentView(mBinding.root)
    }

    override fun initUi() {
        // Without an intent the request type is unknown
        requestType = intent?.let { it.extras?.getInt("requestType", 0) ?: 0 }

        setCountryAdapter(ArrayList(getLanguagesList()))

        // In the settings flow (3) the ViewModel is never created, so the session observers are
        // not registered and mViewModel stays null.
        if (requestType == 3) {
            mBinding.btnContinue.text = getString(R.string.txt_save)
        } else {
            mBinding.btnContinue.text = getString(R.string.txt_next)
            // Initialize the ViewModel before using it to ensure it's not null.
            initViewModel()
        }
    }

    /**
     * Initializes the ViewModel for the activity using ViewModelProvider.
     * Sets up observers for API progress and response data.
     */
    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[UserEnrollmentViewModel::class.java]

        mViewModel?.apiProgress?.observe(this) {
            onApiProgress(it)
        }

        mViewModel?.userSessionApiResponse?.observe(this) {
            onSessionDataResponse(it)
        }
    }

    /**
     * Handles click events from the UI.
     *
     * @param view The view that was clicked.
     */
    fun onClick(view: View) {
        view.performHapticTap()

        when (view) {
            mBinding.btnContinue -> {
                saveLanguageData()
                // Saving comes first so the new language is stored before the next screen starts.
                // Navigation still happens when nothing is selected.
                manageNavigationFlow()
            }
        }
    }

    /**
     * Navigates to the Welcome screen when the request type is 0, otherwise to the Splash screen.
     */
    private fun manageNavigationFlow() {
        // Only 0 opens Welcome. Any other value, including 3 and null, opens Splash.
        if (requestType == 0) {
            openWelcomeActivity()
        } else {
            openSplashActivity()
        }
    }

    private fun getLanguagesList(): ArrayList<Language> {
        // Initialize an empty ArrayList to hold the list of Language objects.
        val langList = ArrayList<Language>()

        // Add languages manually (English, Spanish, Portuguese)
        langList.add(Language(id = "1", name = "English", locale = "en", isSelected = false))
        langList.add(Language(id = "2", name = "Spanish", locale = "es", isSelected = false))
        langList.add(Language(id = "3", name = "Portuguese", locale = "pt", isSelected = false))

        // Return the final list of languages
        return langList
    }

    /**
     * Sets up the adapter that displays the list of languages.
     *
     * @param countryList The list of languages to display.
     */
    private fun setCountryAdapter(countryList: ArrayList<Language>) {
        // Initialize the adapter if it's not already initialized
        if (mBinding.adapterLanguage == null) {
            mBinding.adapterLanguage = LanguageAdapter(
                mArrayList = countryList, mListener = this
            )
        } else {
            // Update the existing adapter with a new list of items
            mBinding.adapterLanguage?.updateItems(countryList)
        }

        // Mark the saved language as selected
        mBinding.adapterLanguage?.let { adapterLanguage ->
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            val preferenceStore = PreferenceStore.instance!!
            // Preselection matches on the stored display name, defaulting to "English". Renaming
            // entries in getLanguagesList() stops a stored name from matching.
            adapterLanguage.setSelectedItem(
                preferenceStore.preferences.getString("language_name", "English")
            )
        }
        // Continuing without tapping an item keeps whatever the adapter preselected from the
        // stored name.
        mSelectedLanguage = mBinding.adapterLanguage?.mSelected
    }

    /**
     * AdapterListener callback when any item inside adapter gets clicked
     *
     * @param v View of adapter item
     */
    override fun onItemClick(
        v: View?, position: Int?, viewType: Int?, vararg objects: Any?
    ) {
        v?.let { it.performHapticTap() }

        // The clicked item must be the first vararg. A non-Language value leaves the previous
        // selection unchanged.
        val item = objects[0]
        if (item is Language) {
            mSelectedLanguage = item
        }
    }

    /**
     * Saves the selected language to SharedPreferences and updates the app locale.
     */
    private fun saveLanguageData() {
        // With no selection, nothing is stored and the locale is left unchanged.
        val selectedLanguage = mSelectedLanguage ?: return

        // Retrieve the language code of the selected language.
        val langCode = selectedLanguage.locale

        // Save the selected language code to SharedPreferences.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore(this)
        }
        // "app_language" holds the code (for example "es"), while "language_name" holds the
        // display name ("Spanish"). Both are written from the same selection so they stay paired.
        PreferenceStore.instance!!.putString("app_language", langCode)

        // Create a new Locale object using the selected language code.
        val newLocale = Locale(langCode!!)

        // Set this new Locale as the default locale for the application.
        Locale.setDefault(newLocale)

        // Set the new Locale in the current resources configuration.
        val configuration = resources.configuration
        configuration.setLocale(newLocale)

        createConfigurationContext(configuration)

        // Save the selected language name to SharedPreferences.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore(this)
        }
        PreferenceStore.instance!!.putString("language_name", mSelectedLanguage?.name)
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        // This flag is set on every save, including when the settings flow re-saves the same
        // language.
        PreferenceStore.instance!!.putBoolean("is_language_saved", true)
    }

    /**
     * Called when the progress state has changed.
     * Shows or hides the progress bar.
     *
     * @param isShow a boolean indicating whether the progress is being shown.
     */
    private fun onApiProgress(isShow: Boolean) {
        if (isShow) {
            showProgressBar()
        } else {
            hideProgressBar()
        }
    }

    /**
     * Handles the user session data response.
     * Saves the user data and the session id.
     * Navigates to the Welcome screen.
     *
     * @param data The session data response from the ViewModel. Can be null if the request was unsuccessful.
     */
    private fun onSessionDataResponse(data: SessionInfo?) {
        // If any step throws, the error is only printed, and the Welcome screen is not opened.
        try {
            UserStore.saveUser(data?.user)

            UserStore.saveUserConfig(data?.userConfig)

            // Without a session id the previously stored "session_id" is kept as is.
            data?.sessionId?.let {
                // Save the session token to SharedPreferences if available
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                }
                PreferenceStore.instance!!.putString("session_id", it)
            }

            openWelcomeActivity()
        } catch (e: Exception) {
            // Handle any exceptions that occur during the data processing
            e.printStackTrace()
        }
    }

    override fun onSuperBackPressed() {
        // Back leaves without saving, so any tapped but unconfirmed language is discarded.
        finish()
    }
}
