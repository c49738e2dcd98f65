/*
 * Holds static helpers for opening links and measuring the window. openUrl first tries to give a
 * link to a non-browser app that handles it, and otherwise shows it in a Custom Tab. The two Play
 * Store helpers build on it: the market-scheme launch falls back to the web page, and the web page
 * goes through openUrl. Every helper depends only on its arguments, so calls can come in any
 * order.
 */
package app.throttle.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import com.velvera.bird.ui.base.NavigationActivity

class BrowserUtils {
    companion object{

        /**
         * Collects the distinct package names behind the resolved activities, so a package with
         * several matching activities counts once. An empty list gives an empty set.
         */
        fun getPackageNames(resolveInfos: List<ResolveInfo>): HashSet<String> {
            val packageNames = HashSet<String>()
            for (resolveInfo in resolveInfos) {
                packageNames.add(resolveInfo.activityInfo.packageName)
            }
            return packageNames
        }

        fun getWindowHeight(activity: NavigationActivity): Int {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 the height comes from the window's current bounds instead of the
                // deprecated default-display metrics.
                val windowMetrics = activity.getSystemService(WindowManager::class.java)?.currentWindowMetrics

                // Returns 0 when the WindowManager service is not available.
                return windowMetrics?.bounds?.height()?:0
            } else {
                val displayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                return displayMetrics.heightPixels
            }
        }

        fun openUrl(context: Context, url: Uri) {
            var finished: Boolean
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                finished = try {
                    // FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes the launch succeed only if a
                    // non-browser app handles the URL. Otherwise it throws
                    // ActivityNotFoundException, which sends the link to the Custom Tab below.
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, url)
                            .addCategory(Intent.CATEGORY_BROWSABLE)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)
                    )
                    true
                } catch (_: ActivityNotFoundException) {
                    false
                }
            } else {
                val pm = context.packageManager
                // A bare "http" URI with an empty host matches only activities that accept any
                // http link, which are the browsers. Their packages are removed from the URL's
                // handlers below.
                val viewAppIntent = Intent().setAction(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.fromParts("http", "", null))
                val appActivities = pm.queryIntentActivities(viewAppIntent, 0)
                val appPackages = getPackageNames(appActivities)

                val viewBrowserIntent = Intent(Intent.ACTION_VIEW, url)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                val browserActivities = pm.queryIntentActivities(viewBrowserIntent, 0)
                var packagesSupportingCustomTabs: Set<String> = getPackageNames(browserActivities)

                // Keep only apps that handle this url but not generic http links (non-browser apps)
                packagesSupportingCustomTabs = LinkedHashSet(packagesSupportingCustomTabs)
                packagesSupportingCustomTabs.removeAll(appPackages)
                // Example: if the URL resolves to a browser and a maps app and only the browser
                // matches the bare http intent, the maps app is left and the intent is started
                // directly.
                finished = if (packagesSupportingCustomTabs.isNotEmpty()) {
                    viewBrowserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(viewBrowserIntent)
                    true
                } else {
                    false
                }
            }
            if (!finished) {
                // Both branches reach this point when no non-browser handler was found, so the
                // link opens in a Custom Tab in the default browser.
                CustomTabsIntent.Builder().build().launchUrl(context, url)
            }
        }

        fun openPlayStoreWeb(context: Context) {
            val urlPlayStore = "http://play.google.com/store/apps/details?id=" + context.packageName
            try {
                // The check returns early with a message instead of parsing a malformed link.
                if (!URLUtil.isValidUrl(urlPlayStore)) {
                    Toast.makeText(context, "This is not a valid link", Toast.LENGTH_LONG).show()
                } else {
                    val url = Uri.parse(urlPlayStore)
                    openUrl(context, url)
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "You don't have any browser to open web page",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        fun openPlayStoreMarket(context: Context) {
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store page off the back stack. NEW_DOCUMENT together with
            // MULTIPLE_TASK opens it as a separate task.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When nothing handles the market scheme, the same listing is opened as a web
                // page.
                openPlayStoreWeb(context)
            }
        }

        fun logMessage(tag: String?, message: String) {
            // No-op
        }
    }
}
