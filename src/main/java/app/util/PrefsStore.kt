/*
 * Wraps the private SharedPreferences file WithdrawFund, with a companion instance that callers
 * create on first use and then share.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import com.velvera.withdrawfunds.controller.LibController

class PrefsStore(context: Context?) {
    constructor() : this(LibController.instance) {}

    var prefs: SharedPreferences = context?.getSharedPreferences("WithdrawFund", Context.MODE_PRIVATE)!!
    fun putString(key: String?, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        var instance: PrefsStore? = null
    }
}
