/*
 * Zero-argument function singleton that builds a ConnectionProfile from the host and signature of
 * the configuration held in ConfigurationHolder. It reads the holder afresh on every invoke.
 */
package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultProfileProvider extends Lambda implements Function0 {
    public static final DefaultProfileProvider INSTANCE = new DefaultProfileProvider();

    public DefaultProfileProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SdkConfiguration sdkConfiguration = ConfigurationHolder.configuration;
        if (sdkConfiguration == null) {
            sdkConfiguration = null;
        }
        return new ConnectionProfile(sdkConfiguration.host, sdkConfiguration.signature);
    }
}
