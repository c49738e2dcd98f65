package app.device;

/** A request for the survey SDK copy's remote configuration: where it is loaded from. */
public final class ConfigRequest {
    public final String url;

    public ConfigRequest(String url) {
        this.url = url;
    }
}
