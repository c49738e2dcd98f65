package app.device;

/** The survey SDK copy's remote configuration, as the request mappers, the reporter and the flow's start ask for it. */
public interface ConfigProvider {
    boolean isTrackingEnabled();

    void ensureLoaded();

    FrameworkInfo frameworkInfo();

    /** The configuration loaded from the url. */
    Result load(String url);
}
