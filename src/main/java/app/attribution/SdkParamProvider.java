package app.attribution;

import java.util.Collections;
import java.util.Map;

/**
 * The client that sends the request: the SDK.
 */
public final class SdkParamProvider implements HeaderProvider {
    @Override
    public Map<String, String> getHeaders() {
        return Collections.singletonMap("client", "sdk");
    }
}
