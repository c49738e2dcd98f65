/*
 * Builds the Intent that opens NorbeRoActivity. The request's query parameters, overlaid by the
 * caller's extras, become the query string of the survey page URL. The request itself and the
 * close-button flag travel as extras.
 */
package app.norbero;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.makeopinion.cpxresearchlib.views.NorbeRoActivity;

import java.util.HashMap;

import model.ApiRequest;

/**
 * NorbeRoActivity's companion: the intent that opens the survey pages (the setting
 * "survey.offers" is their server) for a request, with extra query parameters.
 */
public final class WebViewActivityCompanion {
    public final Intent newIntent(Context context, ApiRequest apiRequest, HashMap<String, String> extraParams, boolean onlyCloseButtonVisible) {
        HashMap<String, String> queryParams = apiRequest.buildQueryParameters();
        // An extra with the same name replaces the request's value. For example, request
        // {user_id=a} with extras {user_id=b} puts user_id=b in the URL.
        queryParams.putAll(extraParams);
        Uri.Builder builder = Uri.parse(System.getProperty("survey.offers", "https://offers.cpx-research.com") + "/index.php").buildUpon();
        // appendQueryParameter encodes each key and value. Their order follows the HashMap's
        // iteration order, not insertion.
        for (String key : queryParams.keySet()) {
            builder.appendQueryParameter(key, queryParams.get(key));
        }
        Intent intent = new Intent(context, NorbeRoActivity.class);
        intent.putExtra("url", String.valueOf(builder.build()));
        intent.putExtra("config", apiRequest);
        intent.putExtra("onlyCloseButtonVisible", onlyCloseButtonVisible);
        return intent;
    }
}
