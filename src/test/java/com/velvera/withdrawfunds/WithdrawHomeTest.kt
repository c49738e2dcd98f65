package com.velvera.withdrawfunds

import com.velvera.withdrawfunds.listener.WithdrawUpdateListener
import com.velvera.withdrawfunds.viewmodel.LibWithdrawViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 16: balance and providers, a withdrawal request, then share-to-win. */
class WithdrawHomeTest : WithdrawTestBase() {
    private val vm = LibWithdrawViewModel()

    @Test
    fun withdrawThenShare() {
        server.setCredits(userId, 10_000) // 10.00 USD at 10 coins a cent
        assertEquals("10.00", result(vm.withdrawInfoApiResponse) { vm.getWithdrawInfo() }!!.userBalance)
        val paypal = result(vm.withdrawOptionApiResponse) { vm.getWithdrawOption() }!!.first()!!
        assertTrue(paypal.isEmail)

        val request = hashMapOf<String?, Any?>("type" to paypal.type.toString(), "cryptoEmail" to "me@example.com", "moneyRequestedInCoins" to 600)
        val done = result(vm.withdrawApiResponse) { vm.withdrawAmount(request) }!!.data!!
        assertEquals(6.0, done.amount, 0.0)
        assertEquals(true, WithdrawUpdateListener.value)
        assertEquals(4_000L, server.credits(userId))

        val image = result(vm.sharePaymentApiResponse) { vm.generateImageToSharePayment("classic") }!!.image
        assertTrue(image.startsWith(server.baseUrl))
        result(vm.userShareWithdrawApiResponse) { vm.userShareWithDraw(image, "instagramStory") }
        assertEquals(4_500L, server.credits(userId))
    }

    @Test
    fun amountBeyondBalanceIsRefused() {
        server.setCredits(userId, 1_000)
        val request = hashMapOf<String?, Any?>("type" to "1", "cryptoEmail" to "me@example.com", "moneyRequestedInCoins" to 600)
        val error = result(vm.apiError) { vm.withdrawAmount(request) }
        assertEquals("Not enough balance", error)
        assertEquals(false, WithdrawUpdateListener.value)
        assertEquals(1_000L, server.credits(userId))
    }
}
