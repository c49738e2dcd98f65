/*
 * Makes sure the request has an id and passes it to the shared UrlBuilder. It also merges any map
 * stored under CUSTOM_PARAMS_KEY in the request extras into the builder's custom params.
 */
package app.attribution;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.StringUtils;

/**
 * Sets the custom params to the URL parameters
 * Sets the requestId to the URL parameters
 *
 */
public final class RequestIdProcessor implements ParamProcessor {

    @Override
    public final void apply(AdRequest data, RequestState requestState) {
        // adding requestId
        String requestedId = data.placementId;
        // A blank placement id is replaced with a random UUID string and written back to the
        // request, so the request and the URL carry the same id.
        if (StringUtils.isBlank(requestedId)) {
            UUID generatedRequestId = UUID.randomUUID();
            String requestIdValue = generatedRequestId.toString();
            data.placementId = requestIdValue;
            requestedId = requestIdValue;
        }
        final UrlBuilder builder = requestState.urlBuilder;
        // Turns uid on in the builder even if an earlier step cleared it.
        builder.includeUid = true;
        builder.requestId = requestedId;
        // providing custom params
        Map customParams = null;
        if (data.extras != null) {
            if (data.extras == null) {
                data.extras = new HashMap<>();
            }
            customParams = (Map) data.extras.get("CUSTOM_PARAMS_KEY");
        }
        // Null or empty params leave builder.customParams untouched. Otherwise they are merged in
        // and replace any keys of the same name already there.
        boolean isEmptyCustomParams = customParams == null || customParams.isEmpty();
        if (!isEmptyCustomParams) {
            if (builder.customParams == null) {
                builder.customParams = new HashMap();
            }
            builder.customParams.putAll(customParams);
        }
    }
}
