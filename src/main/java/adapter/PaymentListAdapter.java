package adapter;

import android.view.View;
import android.view.ViewGroup;

import java.text.DateFormat;

import model.Payment;

/**
 * The user's offer history: each offer's name, what it paid in the wall's currency, its status and
 * date. (Payment's fields as ClickHistoryParser fills them: amount is the offer id, code the click
 * status, price the amount.)
 */
public final class PaymentListAdapter extends BaseListAdapter<Payment> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Payment payment = getItem(position);
        String date = payment.date == null ? "" : " · " + DateFormat.getDateInstance().format(payment.date);
        return row(convertView, parent, payment.title, payment.price + " " + currencyName + " · " + payment.code + date);
    }
}
