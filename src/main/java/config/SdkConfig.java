package config;

/**
 * The offerwall SDK copy's process-wide settings holder, read before the empty parameter set is
 * returned.
 */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public final Settings settings = new Settings();

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    /** The settings that ConfigLookup reads by key. */
    public static final class Settings {
        public enum Key {
        }

        public final java.util.Map<Key, String> values = new java.util.HashMap<>();
    }
}
