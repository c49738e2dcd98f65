package app.util;

import java.util.HashMap;

/**
 * The offerwall SDK copy's base URLs by ad unit: "ofw" is the offerwall, "installs" the install report. The setting
 * "offerwall.sdk.server" points them at another host (by default the address the code names).
 */
public final class UrlRegistry {
    public static final UrlRegistry INSTANCE = new UrlRegistry();

    public final HashMap<String, String> urls = new HashMap<>();

    private UrlRegistry() {
        String base = System.getProperty("offerwall.sdk.server", "https://offerwall.example");
        urls.put("ofw", base + "/mobile");
        urls.put("installs", base + "/installs");
    }
}
