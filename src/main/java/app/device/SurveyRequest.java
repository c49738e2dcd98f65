/*
 * Holds one survey request's values in immutable fields, set once by the constructor in the order
 * of its parameters.
 */
package app.device;

/** A survey request as SurveyRequestMapper builds it from the configuration, the device and the params. */
public final class SurveyRequest {
    public final String apiKey;
    public final DeviceSpecs deviceSpecs;
    public final BaseParams baseParams;
    public final boolean offerwall;
    public final boolean rewardMode;
    public final int platform;
    public final String flavour;
    public final int position;

    /**
     * The booleans and ints come in runs, so swapped arguments still compile. Each caller must
     * keep this order. Nothing is checked, so a null key, specs or params is kept as given.
     */
    public SurveyRequest(String apiKey, DeviceSpecs deviceSpecs, BaseParams baseParams, boolean offerwall,
                         boolean rewardMode, int platform, String flavour, int position) {
        this.apiKey = apiKey;
        this.deviceSpecs = deviceSpecs;
        this.baseParams = baseParams;
        this.offerwall = offerwall;
        this.rewardMode = rewardMode;
        this.platform = platform;
        this.flavour = flavour;
        this.position = position;
    }
}
