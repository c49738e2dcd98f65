package offers

import ad.observer.AdsController
import com.velvera.bird.controller.Controller
import com.velvera.bird.ui.base.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Phone

@RunWith(RobolectricTestRunner::class)
class OffersDialogTest {
    private val offer = Phone.monetization.addOffer("com.example.dialog", "Dialog game", 100, listOf("Install"), "https://example.test/dialog")

    @After fun clear() {
        Phone.monetization.ownOffers.remove(offer)
        AdsController.repository = null
    }

    // The offers dialog (after a result or the feedback request) invites the player to
    // their own offer; opening it starts the offer and opens its link.
    @Test fun dialogStartsTheUsersOffer() {
        val home = Phone.home() as BaseActivity
        Controller.getInstance().hasOfferDialogShown = false
        home.openOffersDialog()
        Phone.tap(home.getString(com.fenrinix.data.R.string.offers_dialog_open))
        assertEquals("https://example.test/dialog", Phone.sent.last().dataString)
    }
}
