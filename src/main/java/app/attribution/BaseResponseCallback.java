/*
 * Turns a Retrofit call outcome into one of two hooks, onSuccess with the unwrapped result or
 * onError with an ApiError; both do nothing unless a subclass overrides them. A static helper
 * stores install-referrer data in preference storage by parsing the referrer into key/value pairs
 * and saving selected keys. The class also answers Firebase component lookups, but no provider is
 * ever found, so get yields null and setOf an empty set. NO_VALUE is static, so every instance
 * shares it, and it is replaced when a referrer carries a link click id.
 */
package app.attribution;

import android.content.Context;
import android.text.TextUtils;

import api.ApiError;
import api.ApiResponse;
import app.device.Result;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base Retrofit callback that reports the API result to {@link #onSuccess(Object)} or {@link #onError(ApiError)}.
 */
public abstract class BaseResponseCallback<T> implements Callback<ApiResponse<T>>, com.google.firebase.components.ComponentContainer {

    public static String NO_VALUE = "bnc_no_value";

    public BaseResponseCallback() {
    }

    public BaseResponseCallback(com.facebook.FacebookCallback callback) {
    }

    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable throwable) {
        // A transport failure with no HTTP response becomes status -1. The detail text is the
        // cause if there is one, otherwise the throwable itself, turned into text by
        // String.valueOf.
        onError(new ApiError(-1, String.valueOf(throwable.getCause() != null ? throwable.getCause() : throwable), "No internet connection"));
    }

    @Override
    public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        ApiResponse<T> api = response.body();
        if (response.isSuccessful() && api != null) {
            // Success needs a 2xx HTTP response with a body and an API status from 200 to 300
            // inclusive. For example, a body status of 204 goes to onSuccess, and a body status of
            // 404 goes to onError with the body's text.
            if (api.getStatusCode() >= 200 && api.getStatusCode() <= 300) {
                onSuccess(api.getResult());
            } else {
                onError(new ApiError(api.getStatusCode(), api.getStatusText(), api.getUserError()));
            }
        } else {
            // the response failed or has no body
            if (api == null) {
                // With no body there is no API status, so the HTTP code is reported instead; for
                // example, a 500 with an empty body gives ApiError(500, ...).
                onError(new ApiError(response.code(), "No internet connection", "No internet connection"));
            } else {
                // A non-2xx response that still parsed a body reports the body's own status, not
                // the HTTP code.
                onError(new ApiError(api.getStatusCode(), api.getStatusText(), api.getUserError()));
            }
        }
    }

    public void onError(ApiError error) {}

    public void onSuccess(T response) {}

    // Subclasses that map an input to a Result override this; the API callbacks have none.
    public Result createResult(Object obj) { return null; }

    /**
     * Returns whatever createResult builds from null, which is null unless a subclass overrides
     * createResult.
     */
    public static Result getDefaultResult(BaseResponseCallback responseCallback) {
        Result result = responseCallback.createResult(null);
        return result;
    }

    /**
     * The store source and the two timestamps are saved only when non-empty or positive. A
     * non-null referrer is then URL-decoded once, saved whole, and split into pairs; a null
     * referrer skips all parsing.
     */
    public static void handleInstallReferrer(Context context, String referrer, long referrerClickTimestamp, long installBeginTimestamp,
                                             String appStoreSource){

        io.branch.referral.PrefHelper storage = io.branch.referral.PrefHelper.getInstance(context);

        if(!TextUtils.isEmpty(appStoreSource)){
            storage.setString("bnc_app_store_source", appStoreSource);
        }

        if(referrerClickTimestamp > 0L){
            storage.setLong("bnc_referrer_click_ts", referrerClickTimestamp);
        }

        if(installBeginTimestamp > 0L){
            storage.setLong("bnc_install_begin_ts", installBeginTimestamp);
        }

        if (referrer != null) {
            try {
                String decodedReferrer = URLDecoder.decode(referrer, "UTF-8");
                Map<String, String> referringParams = new HashMap<>();
                // Splitting happens after decoding, so an encoded '&' inside a value also splits.
                // Each key and value is then decoded a second time below.
                String[] params = decodedReferrer.split("&");
                storage.setString("bnc_google_play_install_referrer_extras", decodedReferrer);
                for (String singleParam : params) {
                    if (!TextUtils.isEmpty(singleParam)) {
                        String delims = "=";
                        // A piece with no '=' but with a '-' is split on '-'; for example,
                        // 'utm_source-abc' maps utm_source to abc.
                        if (!singleParam.contains("=") && singleParam.contains("-")) {
                            delims = "-";
                        }
                        String[] param = singleParam.split(delims);
                        // Only the first two fields are kept, so 'a=b=c' maps a to b. A piece such
                        // as 'a=' or 'abc' yields a single field and is skipped.
                        if (param.length > 1) {
                            referringParams.put(URLDecoder.decode(param[0], "UTF-8"), URLDecoder.decode(param[1], "UTF-8"));
                        }
                    }
                }
                if (referringParams.containsKey("link_click_id")) {
                    // Besides persisting the id, this replaces the shared static NO_VALUE for
                    // every instance.
                    NO_VALUE = referringParams.get("link_click_id");
                    storage.setString("bnc_link_click_identifier", NO_VALUE);
                }

                // Both keys must be present. Any value other than 'true', ignoring case, parses to
                // false.
                if (referringParams.containsKey("is_full_app_conversion") && referringParams.containsKey("referring_link")) {
                    boolean isFullAppConversion = Boolean.parseBoolean(referringParams.get("is_full_app_conversion"));
                    storage.setBool("bnc_is_full_app_conversion", isFullAppConversion);
                    storage.setString("bnc_app_link", referringParams.get("referring_link"));
                }

                if (referringParams.containsKey("google_search_install_referrer")) {
                    storage.setString("bnc_google_search_install_identifier", referringParams.get("google_search_install_referrer"));
                }

                // Checks the parameter values, not the keys. The cast holds because the map was
                // created as a HashMap.
                if (referringParams.containsValue("play-auto-installs")) {
                    app.delegate.PreinstallHelper.applyUtmParams(context, (HashMap<String, String>) referringParams);
                }

                if (referringParams.containsKey("gclid")) {
                    storage.setReferrerGclid(referringParams.get("gclid"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            catch (IllegalArgumentException e){
                e.printStackTrace();
                io.branch.referral.PrefHelper.Debug("Illegal characters in url encoded string");
            }
        }
    }


    @Override
    public Object get(Class cls) {
        com.google.firebase.inject.Provider service = getProvider(cls);
        // A missing provider gives null instead of an exception.
        return service == null ? null : service.get();
    }

    @Override
    public Set setOf(Class cls) {
        com.google.firebase.inject.Provider provider = setOfProvider(cls);
        // With no provider the result is an empty set, never null.
        return provider == null ? java.util.Collections.emptySet() : (Set) provider.get();
    }

    // No component is registered here: every lookup finds no provider.
    @Override public com.google.firebase.inject.Provider getProvider(com.google.firebase.components.Qualified q) { return null; }
    @Override public com.google.firebase.inject.Deferred getDeferred(com.google.firebase.components.Qualified q) { return null; }
    @Override public com.google.firebase.inject.Provider setOfProvider(com.google.firebase.components.Qualified q) { return null; }
}
