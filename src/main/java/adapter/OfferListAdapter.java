package adapter;

import android.view.View;
import android.view.ViewGroup;

import model.Offer;

/** The offerwall copy's wall list: each offer's name, and what it pays in the wall's currency. */
public final class OfferListAdapter extends BaseListAdapter<Offer> {

    @Override
    public long getItemId(int position) {
        return items.get(position).offerId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Offer offer = getItem(position);
        return row(convertView, parent, offer.name, offer.amount + " " + currencyName);
    }
}
