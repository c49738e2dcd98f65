/*
 * Builds the intro offer row on its own, without the offers tab. The offer comes from a Retrofit
 * OfferwallApi pointed at the local MonetizationServer. It is bound to an
 * OfferOptionIntroViewHolder whose view is inflated into a bare activity. The test reads the title
 * and credits from the binding, clicks the row, and advances the main looper so the delayed click
 * report reaches the listener.
 */
package com.fenrinix.data.attributes.view

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenrinix.data.R
import com.fenrinix.data.databinding.OfferOptionIntroViewBindingImpl
import listeners.OfferClickListener
import offerwall.model.OfferOption
import offerwall.model.OffersSectionOffer
import offerwall.model.OfferwallRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.MonetizationServer
import service.OfferwallApi
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OwnOffersListTest {
    private val server = MonetizationServer().start()
    /**
     * Kotlin initialises the fields in order, so server has already started and its baseUrl is
     * known here; Gson turns the JSON responses into the response models.
     */
    private val api = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build().create(OfferwallApi::class.java)

    @After fun stop() = server.stop()

    // The intro offer the offerwall server gives the user shows in the offers tab's intro row
    // (its name and reward), and a tap on the row reports that offer once its press animation ends.
    @Test fun introOfferShowsAndReportsItsTap() {
        server.addOffer("com.example.game", "Play a game", 300, listOf("Install", "Reach level 5"),
            "https://example.test/game", isIntro = true)
        // execute() makes the call synchronously on the test thread; the !! operators fail the
        // test at once on an empty body, result or offer.
        val intro = api.getIntroOffer(OfferwallRequest("com.velvera.bird", "u1")).execute().body()!!.result!!
        val offer = intro.offer!!

        val clicks = ArrayList<OffersSectionOffer>()
        val listener = object : OfferClickListener {
            override fun onOfferClicked(offerOption: OfferOption) {}
            // Only this callback records anything, so the final check counts row taps, not option
            // clicks.
            override fun onOfferClick(offer: OffersSectionOffer) { clicks.add(offer) }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        // Inflating with the parent but without attaching gives the row its layout params from the
        // FrameLayout; addView then attaches it once.
        val view = LayoutInflater.from(activity).inflate(R.layout.offer_option_intro_view, parent, false)
        parent.addView(view)
        val binding = OfferOptionIntroViewBindingImpl(null, view)
        OfferOptionIntroViewHolder(binding, listener).bind(offer, 0)

        assertEquals("Play a game", binding.title.text.toString())
        // Credits show as the plain number passed to addOffer.
        assertEquals("300", binding.creditsTextView.text.toString())
        binding.root.performClick()
        // The report is expected only once the press animation ends, so 500 ms of main-looper time
        // are run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // appName carries the package name given to addOffer.
        assertEquals(listOf("com.example.game"), clicks.map { it.appName })
    }
}
