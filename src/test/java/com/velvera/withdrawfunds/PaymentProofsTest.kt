package com.velvera.withdrawfunds

import com.velvera.withdrawfunds.listener.WithdrawUpdateListener
import com.velvera.withdrawfunds.viewmodel.LibWithdrawViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 18: proofs come in pages of 20 by offset, and a later page starts where the last ended. */
class PaymentProofsTest : WithdrawTestBase() {
    @Test
    fun proofsArePaged() {
        val vm = LibWithdrawViewModel()
        val first = result(vm.proofOfPayments) { vm.getProofOfPayments(0) }!!
        assertEquals(20, first.size)
        assertEquals(true, WithdrawUpdateListener.value)
        val third = result(vm.proofOfPayments) { vm.getProofOfPayments(40) }!!
        assertEquals(5, third.size)
        assertEquals("proof41", third[0]!!.id)
    }
}
