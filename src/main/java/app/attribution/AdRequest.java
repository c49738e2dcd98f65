/*
 * Holds one ad request's unit id, placement, extras and rule ids, and turns them into a
 * RequestState. applyRules looks up the unit's URL in UrlRegistry and wraps it with the SDK's app
 * info in a UrlBuilder. It passes the request and one shared RequestState to each rule's
 * ParamProcessor in array order, then stores the built value, so flags a rule sets on the builder
 * take effect.
 */
package app.attribution;

import androidx.annotation.NonNull;

import app.config.Sdk;
import app.config.SdkConfig;
import app.util.UrlRegistry;

import java.util.HashMap;

import unnamed.StringUtils;

public final class AdRequest {
    public int[] ruleIds;
    public String adUnitId;
    public String placementId;
    public HashMap<String, Object> extras;
    public RequestState processedRequest;

    /**
     * Extras win over the fixed defaults, but a key mapped to null falls through to them. Unknown
     * keys give null, and the unchecked cast fails only where the caller uses the value.
     */
    public final <T> T getOption(@NonNull String key) {
        if (extras != null && extras.get(key) != null) {
            return (T) extras.get(key);
        }

        SdkConfig config = Sdk.config();
        config.getClass();
        Boolean result;

        switch (key) {
            case "CLOSE_ON_REDIRECT":
                config.defaults.getClass();
                result = false;
                break;

            case "NOTIFY_USER_ON_REWARD":
                config.defaults.getClass();
                result = true;
                break;

            default:
                result = null;
        }

        return (T) result;
    }

    public final void applyRules() {
        String unitId = adUnitId;
        UrlRegistry registry = UrlRegistry.INSTANCE;
        registry.getClass();
        String url = StringUtils.isBlank(null) ? registry.urls.get(unitId) : null;

        AppInfo appInfo = Sdk.config().appInfo;
        UrlBuilder urlBuilder = new UrlBuilder(url, appInfo);
        processedRequest = new RequestState(urlBuilder);
        // Rules only run once the SDK has real app info
        if (Sdk.config().appInfo != AppInfo.EMPTY) {
            ProcessorRegistry processorRegistry = Sdk.config().processorRegistry;
            RequestState requestState = processedRequest;
            processorRegistry.getClass();
            int[] ruleIds = this.ruleIds;
            if (ruleIds != null) {
                for (int ruleId : ruleIds) {
                    processorRegistry.processors.get(ruleId).apply(this, requestState);
                }
            }
        }
        processedRequest.value = processedRequest.urlBuilder.build();
    }
}
