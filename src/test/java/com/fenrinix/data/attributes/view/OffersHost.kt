package com.fenrinix.data.attributes.view

import ad.observer.AdsController
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import offerwall.OfferwallRegistry
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.MonetizationServer
import server.SurveySdkServer

/** The offers tests' host: the app's monetization start against [server], and a screen for a fragment. */
object OffersHost {
    private val surveySdk = SurveySdkServer().start()

    /** Starts the monetization session as the app does, for user u1, and waits for its config. */
    fun start(server: MonetizationServer): AppCompatActivity {
        System.setProperty("monetization.server", server.baseUrl)
        System.setProperty("offerwall.server", server.baseUrl)
        System.setProperty("ipapi.server", server.baseUrl)
        System.setProperty("survey.server", server.baseUrl)
        System.setProperty("survey.sdk.server", surveySdk.baseUrl)
        OfferwallRegistry.instance = null
        AdsController.monetizationConfig = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // No Google Play services here: its ad-id service can't be bound
        shadowOf(activity.application).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        AdsController.startInitialization(null, "u1", activity, {}, false)
        await { AdsController.monetizationConfig != null }
        return activity
    }

    fun show(activity: AppCompatActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        await { false }
    }

    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 3_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(view: View): List<TextView> = buildList {
        fun walk(v: View) {
            if (v is TextView && v.isShown) add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }

    fun texts(view: View): List<String> = shown(view).map { it.text.toString() }

    /** Taps the first shown view with this text, through its nearest clickable parent. */
    fun tap(view: View, text: String) {
        var v: View? = shown(view).first { it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        await { false }
    }
}
