package app.device;

/** The user's device id and opt-out that ParamsStep reads for a survey request's params. */
public final class OfferwallWebView {
    public final String deviceId;
    public final boolean optOut;

    public OfferwallWebView(String deviceId, boolean optOut) {
        this.deviceId = deviceId;
        this.optOut = optOut;
    }
}
