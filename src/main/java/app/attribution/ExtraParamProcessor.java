/*
 * Merges the request's extras into the URL's custom parameters, creating that map when needed.
 */
package app.attribution;

import java.util.Map;

/**
 * Copies the request's string options into the URL's custom parameters.
 */
public final class ExtraParamProcessor implements ParamProcessor {
    @Override
    public void apply(AdRequest request, RequestState data) {
        Map<String, String> params = data.extras;
        if (params != null && !params.isEmpty()) {
            if (data.urlBuilder.customParams == null) {
                data.urlBuilder.customParams = new java.util.HashMap();
            }
            // An extra replaces a custom parameter with the same key.
            data.urlBuilder.customParams.putAll(params);
        }
    }
}
