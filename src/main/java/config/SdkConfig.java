package config;

/**
 * The offerwall SDK copy's process-wide settings holder, read before the empty parameter set is
 * returned.
 */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public static SdkConfig getInstance() {
        return INSTANCE;
    }
}
