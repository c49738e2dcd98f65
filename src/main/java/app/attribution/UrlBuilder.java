/*
 * Assembles a request URL by merging parameters into one HashMap and appending each entry to the
 * base URL as a query parameter. The parameters come from a static table of providers keyed 0 to
 * 9, shared by every builder, plus this builder's custom params, app id, user id and request id.
 * Flags set by the processors decide whether the uid and the device-info and app-info providers
 * are included. When signed, a signature over the sorted parameters plus the app's security token
 * is appended last.
 */
package app.attribution;

import android.net.Uri;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import logging.Logger;
import unnamed.StringBuilders;
import unnamed.StringUtils;

/**
 * An {@link UrlBuilder} builds an url from a base url, the registered param providers and custom params,
 * optionally signed with the secret key.
 */
public final class UrlBuilder {

    /**
     * Read by build() to decide whether provider 3 adds its values; FlagProcessor sets it.
     */
    public boolean includeDeviceInfo = false;
    public boolean includeAppInfo = false;
    public boolean includeUid = true;
    public boolean signed = false;
    /** Set by InstallReporter on its install report. */
    public boolean installEvent = false;
    public boolean sendImmediately = false;

    /**
     * Merged early in build(), so appid, uid, provider values and request_id override a custom
     * param with the same name.
     */
    public HashMap customParams;

    public String baseUrl;

    public AppInfo config;

    public String requestId;

    /**
     * Static and shared by all builders; each provider is picked by its key, not by the order it
     * was inserted.
     */
    public static SparseArray<HeaderProvider> paramProviders;

    static {
        paramProviders = new SparseArray<>(10);
        paramProviders.put(6, new EmptyParamProvider());
        paramProviders.put(3, new AdvertisingIdRetriever.DeviceInfoParamProvider());
        paramProviders.put(4, new AdvertisingIdRetriever.AppInfoParamProvider());
        paramProviders.put(5, new AdvertisingIdRetriever.ExtraParamProvider());
        paramProviders.put(2, new AdvertisingIdRetriever.TrackingParamProvider());
        paramProviders.put(1, new AdvertisingIdRetriever.AdvertisingIdParamProvider());
        paramProviders.put(9, new OptionalParams.Provider());
        paramProviders.put(0, new BasicParamProvider());
        paramProviders.put(8, new SdkParamProvider());
        paramProviders.put(7, new TimestampParamProvider());
    }

    public UrlBuilder(String baseUrl, AppInfo appInfo) {
        this.baseUrl = baseUrl;
        this.config = appInfo;
    }

    /**
     * A key with no provider adds nothing. putAll replaces earlier values for equal keys, so the
     * order of calls sets precedence.
     */
    public static void addParams(HashMap map, int i) {
        HeaderProvider headerProvider = paramProviders.get(i);
        if (headerProvider != null) {
            map.putAll(headerProvider.getHeaders());
        }
    }

    public final String build() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Provider 6 goes in first, then the custom params, the fixed ids and the remaining
        // providers, with request_id last; for any key, the value written last wins.
        addParams(hashMap, 6);
        boolean isEmptyCustomParams = customParams == null || customParams.isEmpty();
        if (!isEmptyCustomParams) {
            hashMap.putAll(customParams);
        }
        hashMap.put("appid", config.appId);
        if (includeUid) {
            hashMap.put("uid", config.userId);
        }
        addParams(hashMap, 0);
        addParams(hashMap, 2);
        addParams(hashMap, 1);
        addParams(hashMap, 8);
        addParams(hashMap, 7);
        addParams(hashMap, 9);
        if (includeDeviceInfo) {
            addParams(hashMap, 3);
        }
        if (includeAppInfo) {
            addParams(hashMap, 4);
        }
        addParams(hashMap, 5);
        if (StringUtils.isNotBlank(requestId)) {
            hashMap.put("request_id", requestId);
        }
        // HashMap iteration gives no fixed order for the query parameters, and null values become
        // empty strings.
        Uri.Builder buildUpon = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            buildUpon.appendQueryParameter(entry.getKey(), entry.getValue() != null ? entry.getValue() : "");
        }
        if (signed) {
            String str = "";
            String str2 = config.securityToken;
            if (StringUtils.isNotBlank(str2)) {
                // Keys are joined in sorted order, so {b=2, a=1} gives 'a=1&b=2&' before the token
                // is appended; the signed text does not depend on the query order.
                for (String str3 : new TreeSet<String>(hashMap.keySet())) {
                    str = StringBuilders.from(str).append(String.format("%s=%s&", new Object[]{str3, hashMap.get(str3) != null ? hashMap.get(str3) : ""})).toString();
                }
                // The signature is not part of the text it signs and is appended after all the
                // other parameters.
                buildUpon.appendQueryParameter("signature", SignatureHasher.hash(str + str2));
            } else {
                // Without a token the URL is still returned, only without a signature.
                Logger.log("UrlBuilder", "It was impossible to add the signature, the SecretKey has not been provided");
            }
        }
        return buildUpon.build().toString();
    }
}
