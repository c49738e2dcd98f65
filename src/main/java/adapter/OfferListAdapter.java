package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import model.Offer;

/** The offerwall copy's wall list: each offer's name, and what it pays in the wall's currency. */
public final class OfferListAdapter extends BaseAdapter {
    public String currencyName;
    private ArrayList<Offer> items = new ArrayList<>();

    public final void setItems(ArrayList<Offer> offers) {
        items = offers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Offer getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).offerId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        Offer offer = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(offer.name);
        ((TextView) view.findViewById(android.R.id.text2)).setText(offer.amount + " " + currencyName);
        return view;
    }
}
