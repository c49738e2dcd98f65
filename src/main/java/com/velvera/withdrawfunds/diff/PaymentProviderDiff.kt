/*
 * Tells a RecyclerView list differ which withdraw options are the same row and whether a row's
 * look has changed.
 */
package com.velvera.withdrawfunds.diff

import androidx.recyclerview.widget.DiffUtil

import com.velvera.withdrawfunds.model.LibWithdrawOption

class PaymentProviderDiff : DiffUtil.ItemCallback<LibWithdrawOption>() {
    /**
     * Options are matched by type alone, so two options sharing a type count as one row.
     */
    override fun areItemsTheSame(old: LibWithdrawOption, option: LibWithdrawOption): Boolean = old.type == option.type
    /**
     * Checks eleven fields in turn and returns false at the first one that differs; only a full
     * match, including selection and availability, keeps the row unchanged.
     */
    override fun areContentsTheSame(o: LibWithdrawOption, n: LibWithdrawOption): Boolean {
        if (o.type != n.type) {
            return false
        }
        if (o.name != n.name) {
            return false
        }
        if (o.isEmail != n.isEmail) {
            return false
        }
        if (o.image != n.image) {
            return false
        }
        if (o.isSelected != n.isSelected) {
            return false
        }
        if (o.isAvailable != n.isAvailable) {
            return false
        }
        if (o.borderStyle != n.borderStyle) {
            return false
        }
        if (o.providerInfo != n.providerInfo) {
            return false
        }
        if (o.backgroundColor != n.backgroundColor) {
            return false
        }
        if (o.minWithdrawAmount != n.minWithdrawAmount) {
            return false
        }
        if (o.currency != n.currency) {
            return false
        }
        return true
    }
}
