/*
 * Turns an offer-list JSON reply into Offer objects, adding each valid offer to OfferStore as it
 * is built, and reads the currency name and offer count from the same reply shape. parseOffers
 * throws OTException with code 3 when "response" is missing and "error_desc" is present, and
 * throws JSONException when both are absent. Each entry in response.offers is parsed inside its
 * own try block, so a bad entry is logged and skipped while the rest are still returned. An offer
 * is kept only with a non-negative offer_id and a non-empty offer_name.
 */
package offerwall.parse;

import logging.ErrorLogger;

import android.text.TextUtils;

import com.offertoro.sdk.exception.OTException;

import java.util.ArrayList;
import java.util.Iterator;

import model.Offer;
import model.TimestampedString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import store.OfferStore;

public final class OfferParser
{
    public static ArrayList<Offer> parseOffers(String str) throws JSONException, OTException {
        JSONObject json = new JSONObject(str);

        ArrayList<Offer> offers = new ArrayList<>();

        JSONObject jsonResponse = json.optJSONObject("response");

        if (jsonResponse == null) {
            String errorStr = json.optString("error_desc");
            if (!TextUtils.isEmpty(errorStr)) {
                throw new OTException(errorStr, 3);
            } else {
                throw new JSONException("Invalid JSON response");
            }
        }

        JSONArray offersArray = jsonResponse.optJSONArray("offers");
        if (offersArray != null) {
            int offerCount = offersArray.length();
            for (int i = 0; i < offerCount; i++) {
                // A non-object element gives null here; the next optString call then throws
                // NullPointerException, which is caught below, and the entry is skipped.
                JSONObject jsonOffer = offersArray.optJSONObject(i);
                Offer offer = null;
                try {
                    String os = jsonOffer.optString("device");
                    // Defaults to -1 so that a missing id fails the offerId >= 0 check.
                    long offerId = jsonOffer.optLong("offer_id", -1);
                    String offerName = jsonOffer.optString("offer_name");
                    String offerDesc = jsonOffer.optString("offer_desc");
                    String previewUrl = jsonOffer.optString("preview_url");
                    String offerUrl = jsonOffer.optString("offer_url");
                    // Both payout and amount default to -1 when missing.
                    double payout = jsonOffer.optDouble("payout", -1);
                    double offerRevenue = jsonOffer.optDouble("amount", -1);
                    String imgUrl = jsonOffer.optString("image_url");
                    JSONArray countriesJsonArray = jsonOffer.optJSONArray("countries");
                    ArrayList<String> countries = new ArrayList<>();
                    if (countriesJsonArray != null)
                        for (int j = 0; j < countriesJsonArray.length(); j++) {
                            try {
                                // Non-string entries, such as numbers, are kept in their text
                                // form.
                                countries.add(countriesJsonArray.get(j).toString());
                            } catch (JSONException e) {
                                ErrorLogger.log(e);
                            }
                        }
                    String platform = jsonOffer.optString("platform");
                    String callToAction = jsonOffer.optString("call_to_action");
                    String videoUrl = jsonOffer.optString("video_url");
                    int videoCPVAutoRedirect = jsonOffer.optInt("CPV_auto_redirect");
                    int videoAutoRedirect = jsonOffer.optInt("rv_auto_redirect");
                    String bannerUrl = jsonOffer.optString("banner_url");
                    int displayFullBanner = jsonOffer.optInt("rv_display_full_banner");
                    TimestampedString timestampedString = null;

                    // The category is an object whose first key is a numeric timestamp and whose
                    // value is the name; for example, {"42":"Games"} gives TimestampedString(42,
                    // "Games"). Only the first key is read.
                    JSONObject jsonCategory = jsonOffer.optJSONObject("category");
                    if (jsonCategory != null) {
                        try {
                            Iterator<String> iter2 = jsonCategory.keys();
                            long categoryUpdatedAt = -1;
                            String categoria = null;
                            if (iter2.hasNext()) {
                                String key2 = iter2.next();
                                // A non-numeric key throws NumberFormatException, which is logged;
                                // the offer is still built, just without a category.
                                categoryUpdatedAt = Long.parseLong(key2);
                                categoria = jsonCategory.optString(key2);
                            }

                            // An empty category object leaves the default of -1, so no
                            // TimestampedString is made.
                            if (categoryUpdatedAt >= 0 && !TextUtils.isEmpty(categoria)) {
                                timestampedString = new TimestampedString(categoryUpdatedAt, categoria);
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }

                    if (offerId >= 0 && !TextUtils.isEmpty(offerName)) {

                        offer = new Offer(offerId, offerName, offerDesc, previewUrl, offerUrl, payout, offerRevenue, imgUrl, countries, platform, timestampedString, os, callToAction);


                        // The offer is stored before it is added to the list; if add throws, offer
                        // is already set and still reaches the list.
                        OfferStore.add(offer);
                    }

                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                // offer is null for invalid entries and for entries that threw before
                // construction.
                if(offer != null) {
                    offers.add(offer);
                }
            }
        }

        return offers;
    }

    /**
     * Throws NullPointerException when the reply has no "response" object.
     */
    public static String getCurrencyName(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        JSONObject jsonResponse = jsonObj.optJSONObject("response");
        return jsonResponse.optString("currency_name");
    }

    public static int getOffersCount(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        JSONObject jsonResponse = jsonObj.optJSONObject("response");
        // optInt gives 0 when "offers_count" is missing or not a number.
        return jsonResponse.optInt("offers_count");
    }
}
