package app.device;

/** The survey SDK copy's configuration once the SDK is started (DefaultProfileProvider reads it). */
public final class ConfigurationHolder {
    public static SdkConfiguration configuration;
}
