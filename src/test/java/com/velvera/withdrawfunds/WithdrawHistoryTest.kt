package com.velvera.withdrawfunds

import com.velvera.withdrawfunds.viewmodel.LibWithdrawViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 17: the history lists a withdrawal, and share & win renders an image for that one. */
class WithdrawHistoryTest : WithdrawTestBase() {
    @Test
    fun historyAndShareForPastWithdrawal() {
        val vm = LibWithdrawViewModel()
        server.setCredits(userId, 20_000)
        val request = hashMapOf<String?, Any?>("type" to "2", "cryptoEmail" to "1234", "secondaryField" to "Ann Bee", "moneyRequestedInCoins" to 500)
        result(vm.withdrawApiResponse) { vm.withdrawAmount(request) }

        val history = result(vm.historyApiResponse) { vm.getMyWithdrawHistory() }!!
        assertEquals(1, history.size)
        val past = history[0]!!
        assertEquals(5.0, past.amount, 0.0)
        assertEquals(false, past.isShared)

        val image = result(vm.sharePaymentApiResponse) { vm.generateImageToSharePaymentWithId("party", past.id) }!!.image
        assertTrue(image.endsWith("party_${past.id}.png"))
    }
}
