package settings;

/**
 * The offerwall copy's credentials, set by ConfigFetchCallback from the monetization config.
 */
public final class AppConfig2 {
    private static AppConfig2 instance;

    public String offertoroAppKey;
    public String offertoroAppSecret;
    public String userId;

    public static synchronized AppConfig2 getInstance() {
        if (instance == null) {
            instance = new AppConfig2();
        }
        return instance;
    }
}
