package app.attribution;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters the app may add to every request; none unless put here.
 */
public final class OptionalParams {
    public static final HashMap<String, String> params = new HashMap<>();

    public static final class Provider implements HeaderProvider {
        @Override
        public Map<String, String> getHeaders() {
            return new HashMap<>(params);
        }
    }
}
