package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The offerwall copy's lists: their items, changed under [lock], in the wall's currency;
 * [originalItems] holds the full list while a filtered one is shown (null when none is). With
 * [notifyOnChange] a change notifies the list.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    public final Object lock = new Object();
    public ArrayList<T> originalItems;
    public ArrayList<T> items = new ArrayList<>();
    public boolean notifyOnChange = true;
    public String currencyName;

    public final void setItems(ArrayList<T> newItems) {
        synchronized (lock) {
            originalItems = null;
            items = newItems;
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** A two-line row: the title, and under it the detail. */
    protected final View row(View convertView, ViewGroup parent, CharSequence title, CharSequence detail) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(title);
        ((TextView) view.findViewById(android.R.id.text2)).setText(detail);
        return view;
    }
}
