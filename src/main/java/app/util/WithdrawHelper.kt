/*
 * Stores withdraw info and config as Gson JSON in the shared PrefsStore and bundles small Android
 * helpers for posting to the main thread, opening intent URLs and listing manifest permissions;
 * the preference readers create PrefsStore through its no-argument constructor when no instance
 * exists yet.
 */
package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.velvera.withdrawfunds.model.LibWithdrawConfig
import com.velvera.withdrawfunds.model.LibWithdrawInfo
import com.google.gson.Gson
import com.draratix.android.sdk.utility.DraraTixLog
import com.safedk.android.utils.Logger
import java.net.URISyntaxException

class WithdrawHelper {

    companion object {

        fun getWithdrawInfo(): LibWithdrawInfo? {
            val gson = Gson()
            if (PrefsStore.instance == null) {
                PrefsStore.instance = PrefsStore()
            }

            val json = PrefsStore.instance!!.prefs.getString(WALLET_FUND_WITHDARW_INFO, "")
            // An unset key yields the empty string, for which Gson returns null, so callers get
            // null until something is saved.
            val withdrawInfo = gson.fromJson(json, LibWithdrawInfo::class.java)
            return withdrawInfo
        }

        fun saveWithdrawInfo(withdrawInfo: LibWithdrawInfo?) {
            if (PrefsStore.instance == null) {
                PrefsStore.instance = PrefsStore()
            }
            val gson = Gson()
            // A null argument is written as the JSON text null, which reads back as null.
            PrefsStore.instance!!.putString(WALLET_FUND_WITHDARW_INFO, gson.toJson(withdrawInfo))
        }

        fun postOnMainThread(perform: Runnable) {
            val mainHandler = Handler(Looper.getMainLooper())

            // A zero delay still enqueues the runnable, so it runs after the current main-thread
            // work even when called from the main thread.
            mainHandler.postDelayed(perform, 0)
        }

        fun startUrlActivity(context: Context, url: String): Boolean {
            val intent = try {
                // Accepts both intent: and android-app: URIs; NEW_TASK lets a non-Activity context
                // start the result.
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME or Intent.URI_ANDROID_APP_SCHEME)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } catch (e: URISyntaxException) {
                DraraTixLog.d("Unable to parse intent from url $url")
                return false
            }
            try {
                DraraTixLog.d("Starting Activity for intent $intent")
                startActivityLogged(context, intent)
                return true
            } catch (e: ActivityNotFoundException) {
                DraraTixLog.d("Unable to start activity for intent $intent")
            }
            return false
        }

        fun getRequestedPermissions(context: Context): ArrayList<String> {
            val requestedPermissions = ArrayList<String>()

            /**
             * Gets permissions at the time the app is built (permissions listed in the app manifest file)
             */
            val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_PERMISSIONS
            )
            // requestedPermissions is null when the manifest declares none, which gives an empty
            // list.
            packageInfo.requestedPermissions?.forEach { permission ->
                requestedPermissions.add(permission)
            }

            return requestedPermissions
        }

        fun getWithdrawConfig(): LibWithdrawConfig? {
            val gson = Gson()
            if (PrefsStore.instance == null) {
                PrefsStore.instance = PrefsStore()
            }
            val json = PrefsStore.instance!!.prefs.getString(WALLET_FUND_WITHDARW_CONFIG, "")
            // Same empty-means-null behaviour as getWithdrawInfo.
            val obj = gson.fromJson(json, LibWithdrawConfig::class.java)
            return obj
        }

        fun startActivityLogged(context: Context, intent: Intent?) {
            // Logs before the null check, so a null intent is still logged but silently not
            // started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        private const val WALLET_FUND_WITHDARW_INFO = "wallet_fund_WITHDARW_INFO"
        private const val WALLET_FUND_WITHDARW_CONFIG = "wallet_fund_WITHDARW_CONFIG"
    }
}
