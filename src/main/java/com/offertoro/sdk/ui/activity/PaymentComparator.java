package com.offertoro.sdk.ui.activity;

import java.util.Comparator;

import model.Payment;

/** The newest payment first; those without a date last. */
public final class PaymentComparator implements Comparator<Payment> {
    @Override
    public int compare(Payment a, Payment b) {
        if (a.date == null || b.date == null) {
            return a.date == null ? (b.date == null ? 0 : 1) : -1;
        }
        return b.date.compareTo(a.date);
    }
}
