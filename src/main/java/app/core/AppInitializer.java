package app.core;

/**
 * The survey wall SDK copy's advertising id, as AdvertisingIdTask reads it ("" when the device
 * gives none).
 */
public final class AppInitializer {
    public static String advertisingId;
}
