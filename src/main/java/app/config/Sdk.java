package app.config;

import app.attribution.ProcessorRegistry;
import app.core.SdkCore;

/**
 * Reads the offerwall SDK copy's configuration of the current SdkCore.
 */
public final class Sdk {
    static final ProcessorRegistry PROCESSORS = new ProcessorRegistry();
    static final SdkConfig.Defaults DEFAULTS = new SdkConfig.Defaults();

    public static SdkConfig config() {
        return SdkConfig.of(SdkCore.instance());
    }
}
