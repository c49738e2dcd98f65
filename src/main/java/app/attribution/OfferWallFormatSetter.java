/*
 * Rule processor that records AdFormat.OFFER_WALL under AD_FORMAT in the request's extras,
 * creating the map if needed, so getOption("AD_FORMAT") returns it.
 */
package app.attribution;

import app.ads.AdFormat;

import java.util.HashMap;

import unnamed.StringUtils;

public final class OfferWallFormatSetter implements ParamProcessor {
    @Override
    public final void apply(AdRequest adRequest, RequestState requestState) {
        AdFormat format = AdFormat.OFFER_WALL;
        adRequest.getClass();
        if (StringUtils.isNotBlank("AD_FORMAT")) {
            if (adRequest.extras == null) {
                adRequest.extras = new HashMap<>();
            }
            adRequest.extras.put("AD_FORMAT", format);
        }
    }
}
