package store;

import java.util.LinkedHashMap;

import model.Offer;

/**
 * The offers parsed so far in this process, by offer id; a later parse of the same id replaces
 * the earlier one.
 */
public final class OfferStore {
    static final LinkedHashMap<Long, Offer> offers = new LinkedHashMap<>();

    public static synchronized void add(Offer offer) {
        offers.put(offer.offerId, offer);
    }
}
