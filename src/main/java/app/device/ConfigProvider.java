package app.device;

/** The survey SDK copy's remote configuration, as the request mappers ask for it. */
public interface ConfigProvider {
    boolean isTrackingEnabled();

    void ensureLoaded();
}
