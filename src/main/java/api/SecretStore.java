package api;

import com.offertoro.sdk.exception.OTException;

import android.net.Uri;

import ads.AdType;
import settings.AppConfig2;

/**
 * The offerwall copy's credential check and its endpoints. The setting "offertoro.server" is their
 * base (default the address the code names, https://rewards.example).
 */
public final class SecretStore {
    public static String server() {
        return System.getProperty("offertoro.server", "https://rewards.example");
    }

    /** Throws when the secret key, the app id or the user id is missing. */
    public static void validate(String secretKey, String appId, String userId) throws OTException {
        if (secretKey == null || secretKey.isEmpty() || appId == null || appId.isEmpty()
                || userId == null || userId.isEmpty()) {
            throw new OTException("OfferWall SDK not initialized", 1);
        }
    }

    /** The endpoint's URL for the user, with the app's credentials (AppConfig2). */
    public static String getUserUrl(String endpoint) {
        AppConfig2 config = AppConfig2.getInstance();
        return Uri.parse(server()).buildUpon().appendPath("api").appendPath(endpoint)
                .appendQueryParameter("USER_ID", config.userId).appendQueryParameter("secretkey", config.offertoroAppSecret)
                .appendQueryParameter("appid", config.offertoroAppKey).build().toString();
    }

    public static String getSupportUrl() {
        return server() + "/api/support";
    }

    public static String getReportUrl(AdType adType) {
        return server() + "/api/report?type=" + adType.name().toLowerCase();
    }
}
