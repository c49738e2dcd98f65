package errors;

import ad.AdInfo2;

/**
 * An error of a GMA loader for one ad configuration, made by the factory naming its cause.
 */
public final class AdErrors {
    public final String message;
    public final AdInfo2 adInfo;

    public AdErrors(String message, AdInfo2 adInfo) {
        this.message = message;
        this.adInfo = adInfo;
    }

    public static AdErrors missingQueryInfo(AdInfo2 adInfo) {
        return new AdErrors("Missing queryInfo for ad " + adInfo.getTitle(), adInfo);
    }

    public static AdErrors notLoaded(AdInfo2 adInfo) {
        return new AdErrors("Cannot show ad that is not loaded for ad " + adInfo.getTitle(), adInfo);
    }

    public static AdErrors fromAdInfo(AdInfo2 adInfo) {
        return new AdErrors("Cannot show ad " + adInfo.getTitle(), adInfo);
    }
}
