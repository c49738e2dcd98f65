package app.config;

import app.attribution.AppInfo;
import app.attribution.ProcessorRegistry;
import app.core.SdkCore;

/**
 * The offerwall SDK copy's configuration as the request code reads it: the started AppInfo, the
 * request's parameter processors and the default options.
 */
public final class SdkConfig {
    public final AppInfo appInfo;
    public final ProcessorRegistry processorRegistry;
    public final Defaults defaults;

    SdkConfig(AppInfo appInfo, ProcessorRegistry processorRegistry, Defaults defaults) {
        this.appInfo = appInfo;
        this.processorRegistry = processorRegistry;
        this.defaults = defaults;
    }

    /** The option defaults that AdRequest.getOption falls back on. */
    public static final class Defaults {
    }

    static SdkConfig of(SdkCore core) {
        return new SdkConfig(core.state, Sdk.PROCESSORS, Sdk.DEFAULTS);
    }
}
