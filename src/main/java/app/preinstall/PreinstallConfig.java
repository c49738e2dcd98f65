package app.preinstall;

/**
 * The attribution SDK copy's process-wide holder of the preinstall data, once it is loaded.
 */
public final class PreinstallConfig {
    private static final PreinstallConfig INSTANCE = new PreinstallConfig();

    public PreinstallData preinstallData;

    public static PreinstallConfig getInstance() {
        INSTANCE.preinstallData = PreinstallData.instance;
        return INSTANCE;
    }
}
