package app.attribution;

import java.util.Collections;
import java.util.Map;

import config.SdkConfig;

/**
 * Provides no params; always returns an empty map.
 *
 */
public final class EmptyParamProvider implements HeaderProvider {

    @Override
    public final synchronized Map<String, String> getHeaders() {
        SdkConfig.getInstance();
        // Immutable and empty, so callers must copy it rather than add to it.
        return Collections.emptyMap();
    }
}
