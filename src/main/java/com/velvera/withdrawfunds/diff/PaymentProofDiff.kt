/*
 * Tells a RecyclerView list differ when two proof-of-payment entries are the same row (same id)
 * and when that row must be redrawn.
 */
package com.velvera.withdrawfunds.diff

import androidx.recyclerview.widget.DiffUtil

import com.velvera.withdrawfunds.model.LibProofOfPayment

class PaymentProofDiff  : DiffUtil.ItemCallback<LibProofOfPayment>() {
    override fun areItemsTheSame(oldItem: LibProofOfPayment, newItem: LibProofOfPayment): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LibProofOfPayment, newItem: LibProofOfPayment): Boolean {
        // Date and v are left out, so a change only there keeps the old row on screen.
        return oldItem.id == newItem.id &&
                oldItem.isGetReward == newItem.isGetReward &&
                oldItem.appName == newItem.appName &&
                oldItem.imageUrl == newItem.imageUrl &&
                oldItem.userId == newItem.userId
    }
}
