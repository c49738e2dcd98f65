package withdraw

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import app.util.PrefsStore
import com.velvera.withdrawfunds.fragment.LibWithdrawFragment

/**
 * The host's door into the withdraw library: the host sets who the user is and which app this
 * is, and the setters write the preferences (file "WithdrawFund") that the library's requests
 * read; libWithdrawFragment() gives the cash-out screen.
 */
object WithdrawFragments {
    var activity: FragmentActivity? = null

    var userId: String = ""
        set(value) { field = value; put("wallet_fund_user_id", value) }

    var authCode: String = ""

    /** The app's language code; LibBaseFragment applies "app_language". */
    var language: String = "en"
        set(value) { field = value; put("app_language", value) }

    var languageName: String = ""

    var packageName: String = ""
        set(value) { field = value; put("wallet_fund_package_name", value) }

    var facebookAppId: String = ""
        set(value) { field = value; put("wallet_fund_facebook_app_id", value) }

    private fun put(key: String, value: String) {
        if (PrefsStore.instance == null) PrefsStore.instance = PrefsStore(activity ?: com.velvera.withdrawfunds.controller.LibController.instance)
        PrefsStore.instance!!.putString(key, value)
    }

    fun libWithdrawFragment(): Fragment = LibWithdrawFragment()
}
