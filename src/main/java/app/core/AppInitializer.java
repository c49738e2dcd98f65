package app.core;

/**
 * Holds the advertising id that AdvertisingIdTask reads (empty until it has run).
 */
public final class AppInitializer {
    public static String advertisingId = "";

    private AppInitializer() {
    }
}
