/*
 * Turns requests from an ad's web content into Android actions: adding a calendar event, opening
 * an outside app, showing a share sheet, saving a photo, and opening either the SDK's own overlay
 * browser or a Custom Tab. Each action first reads the nullable context and quietly does nothing
 * when it is missing. Successful hand-offs to other apps are reported through the optional
 * listener's onOutsideAppPresented. When exclusiveOverlay is true, overlayPresented acts as a gate
 * that both browser methods check. The flag is raised by a successful Custom Tab launch or by
 * setOverlayPresented, and only setOverlayPresented can lower it again.
 */
package browser.presenter

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.calendar.CalendarEventController
import app.delegate.Constants
import app.media.PictureStore
import app.media.storePicture
import app.presentation.AdViewModelRegistry
import app.util.WithdrawHelper
import com.draratix.android.sdk.utility.DraraTixLog
import com.safedk.android.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * context is mutable and may be set after construction, so every action re-reads it into a local
 * value before using it.
 */
internal class DraraTixBrowserPresenter2(
    var context: Context? = null,
    private val calendarEventController: CalendarEventController = CalendarEventController(),
    private val exclusiveOverlay: Boolean = false
) : BannerHost {

    var listener: BrowserListener? = null

    interface BrowserListener {
        fun onOutsideAppPresented()
        fun onDraraTixBrowserPresented()
        fun onDraraTixBrowserClosed()
    }

    /** What the SDK browser's presenter tells of the browser opening and closing, through this presenter's listener. */
    interface Host {
        /**
         * The object built in showDraraTixBrowser returns this presenter here, which gives the
         * view model a way back to it.
         */
        val presenter: DraraTixBrowserPresenter2
    }

    /**
     * Only read when exclusiveOverlay is true, so without that option any number of browsers may
     * open.
     */
    private var overlayPresented = false

    override fun createCalendarEvent(calendarEventString: String) {
        val activity = context
        if (activity == null) {
            return
        }
        var presented = false
        var logMsg = "Error creating calendar event."
        try {
            // The parsed map's values become extras by runtime type: Long and Int are kept as
            // numbers and anything else is cast to String. A null or other-typed value fails that
            // cast, falls into the last catch and logs the default message.
            val data = calendarEventController.parse(calendarEventString)
            val intent = Intent(Intent.ACTION_INSERT)
                .setType("vnd.android.cursor.item/event")
            data.keys.forEach {
                when (val value = data[it]) {
                    is Long -> intent.putExtra(it, value)
                    is Int -> intent.putExtra(it, value)
                    else -> intent.putExtra(it, value as String)
                }
            }
            // Needed because context need not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.safedkStartActivity(intent)
            presented = true
        } catch (activityNotFound: ActivityNotFoundException) {
            logMsg = "Calendar app not installed."
        } catch (illegalArgument: IllegalArgumentException) {
            logMsg = "Invalid params for calendar event."
        } catch (ex: Exception) {
        }

        // The listener hears only of a started calendar app; every failure is logged and nothing
        // else happens.
        if (presented) {
            listener?.onOutsideAppPresented()
        } else {
            DraraTixLog.d(logMsg)
        }
    }

    override fun draraTixBrowserClosed() {
        throw NullPointerException()
    }

    override fun openOutsideApplication(outsideAppUrl: String) {
        val localContext = context ?: return
        // startUrlActivity reports whether an activity was started, and only a true result reaches
        // the listener.
        if (WithdrawHelper.startUrlActivity(localContext, outsideAppUrl)) {
            listener?.onOutsideAppPresented()
        }
    }

    override fun openShareSheet(message: String) {
        val activity = context ?: return
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/plain"
        }
        // The listener is told as soon as the chooser starts, whether or not the user then shares
        // anything.
        val shareIntent = Intent.createChooser(sendIntent, null)
        activity.safedkStartActivity(shareIntent)
        listener?.onOutsideAppPresented()
    }

    override suspend fun savePhoto(imageUrl: String) {
        val activity = context ?: return
        // A missing controller, module or view factory returns silently. A factory that is not a
        // PictureStore fails the cast and throws to the caller.
        val sdk = (Constants.defaultConfig.controller?.applicationModule?.getViewFactory() ?: return) as PictureStore
        // The caller suspends while storePicture runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            sdk.storePicture(activity, imageUrl)
        }
    }

    override fun showDraraTixBrowser(placementName: String, baseAdId: String) {
        val localContext = context ?: return
        // Without an overlay controller the method returns before the exclusivity check. Unlike
        // showPlatformBrowser, this method never sets overlayPresented itself.
        val overlayController = Constants.defaultConfig.controller?.applicationModule?.getOverlayController() ?: return
        if (exclusiveOverlay && overlayPresented) {
            DraraTixLog.d("DraraTix Overlay already presented.")
            return
        }

        val adViewModelRegistry = overlayController as AdViewModelRegistry
        val vm = adViewModelRegistry.getOrCreateViewModel(null, placementName, baseAdId)
        // A view model without an id stops here, before it gets a context, a listener or a view.
        val viewModelId = vm.getViewModelId() ?: return
        vm.setContext(localContext)
        vm.setListener(object : Host {
            override val presenter = this@DraraTixBrowserPresenter2
        })
        adViewModelRegistry.getOrCreateView(localContext, placementName, viewModelId)
        // The browser is announced last, after the view model is attached, has a listener and has a view.
        vm.onBrowserReady()
    }

    override fun showPlatformBrowser(url: String) {
        val localContext = context ?: return
        if (exclusiveOverlay && overlayPresented) {
            DraraTixLog.d("DraraTix Overlay already presented.")
            return
        }

        val customTabIntent = CustomTabsIntent.Builder().build()
        try {
            // An Application context has no task of its own, so the Custom Tab needs a new task.
            // An Activity context launches it in the current task.
            if (localContext is Application) {
                customTabIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            customTabIntent.safedkLaunchUrl(localContext, Uri.parse(url))

            listener?.onOutsideAppPresented()
            // The flag is raised only when launchUrl returned without throwing.
            overlayPresented = true
        } catch (ex: ActivityNotFoundException) {
            DraraTixLog.d("Could not find custom tab activity: " + ex.localizedMessage)
        } catch (ex: Exception) {
            DraraTixLog.d("Could not launch custom tab: " + ex.localizedMessage)
        }
    }

    /**
     * Outside code uses this to lower the flag after the overlay closes, or to raise it for the
     * SDK browser.
     */
    override fun setOverlayPresented(presented: Boolean) {
        this.overlayPresented = presented
    }

    companion object {
        // Logged wrappers that skip the call when the argument is null
        @JvmStatic
        fun Context.safedkStartActivity(intent: Intent?) {
            // The call is logged before the null check, so a null intent is logged but never
            // started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            startActivity(intent)
        }

        @JvmStatic
        fun CustomTabsIntent.safedkLaunchUrl(context: Context, url: Uri?) {
            // As above, the log line is written even when url is null and nothing is launched.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V")
            if (url == null) {
                return
            }
            launchUrl(context, url)
        }
    }
}
