/*
 * Parses a click-history JSON reply into Payment objects and reads its currency name. parseResults
 * walks the response.results array and hands each item to parseResult, which drops entries without
 * an offer name and entries that throw. A missing "response" and failures inside an item are
 * logged rather than thrown, giving a partial or empty list; only text that isn't valid JSON
 * throws from parseResults.
 */
package offerwall.parse;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import logging.ErrorLogger;

import model.Payment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClickHistoryParser
{
    public static ArrayList<Payment> parseResults(String s) throws JSONException {
        JSONObject json = new JSONObject(s);
        ArrayList<Payment> payments = new ArrayList<Payment>();
        try {
            // A missing "response" makes this call throw NullPointerException, which is logged
            // below, so the result is an empty list.
            JSONArray items = json.optJSONObject("response").optJSONArray("results");
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    Payment pay = parseResult(items.optJSONObject(i));

                    if (pay != null) {
                        payments.add(pay);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        return payments;
    }

    public static Payment parseResult(JSONObject item) {
        try {
            String offerName = item.optString("offer_name");
            String status = item.optString("click_status");
            double defaultPayout = item.optDouble("default_payout", -1);
            String tmStr = item.optString("timestamp");
            long offerId = item.optLong("offer_id");
            String secToken = item.optString("sec_token");
            // optDouble gives NaN when "amount" is missing.
            double amount = item.optDouble("amount");

            if (TextUtils.isEmpty(offerName)) {
                return null;
            }

            // tm stays null when the timestamp is missing or unparseable; optString returns an
            // empty string for a missing key, and that fails to parse.
            Date tm = null;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                // Timestamps such as "2000-01-02 03:04:05" are read as New York local time.
                sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
                tm = sdf.parse(tmStr);
            } catch (ParseException | NullPointerException ignored) {}

            return new Payment(offerName, status, tm, offerId, secToken, amount);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }

        return null;
    }

    public static String getCurrencyName(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        JSONObject jsonResponse = jsonObj.optJSONObject("response");
        // Throws NullPointerException when the reply has no "response" object.
        return jsonResponse.optString("currency_name");
    }
}
