/*
 * Offer is an immutable value holder. The constructor stores each of its thirteen arguments in the
 * final field of the same name and checks none of them, so null or empty values pass through
 * unchanged. Because it is Serializable, serializing an Offer also requires TimestampedString to
 * be serializable.
 */
package model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One offer of the offerwall SDK copy's wall, as OfferParser reads it from the server.
 */
public final class Offer implements Serializable {
    public final long offerId;
    public final String name;
    public final String description;
    public final String previewUrl;
    public final String offerUrl;
    public final double payout;
    public final double amount;
    public final String imageUrl;
    public final ArrayList<String> countries;
    public final String platform;
    public final TimestampedString category;
    public final String os;
    public final String callToAction;

    public Offer(long offerId, String name, String description, String previewUrl, String offerUrl, double payout,
                 double amount, String imageUrl, ArrayList<String> countries, String platform,
                 TimestampedString category, String os, String callToAction) {
        this.offerId = offerId;
        this.name = name;
        this.description = description;
        this.previewUrl = previewUrl;
        this.offerUrl = offerUrl;
        this.payout = payout;
        this.amount = amount;
        this.imageUrl = imageUrl;
        // The list is stored by reference, not copied. A later change to the caller's list shows
        // through this field, since final only fixes which list is held.
        this.countries = countries;
        this.platform = platform;
        this.category = category;
        this.os = os;
        this.callToAction = callToAction;
    }
}
