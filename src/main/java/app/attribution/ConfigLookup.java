/*
 * Reads one setting value by key from the shared SdkConfig settings map.
 */
package app.attribution;

import config.SdkConfig;

public final class ConfigLookup {

    public static String lookup(SdkConfig.Settings.Key key) {
        return SdkConfig.getInstance().settings.values.get(key);
    }

}
