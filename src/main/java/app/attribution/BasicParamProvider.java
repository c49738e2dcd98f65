package app.attribution;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters every request carries: the platform and its version.
 */
public final class BasicParamProvider implements HeaderProvider {
    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("os_version", Build.VERSION.RELEASE);
        return map;
    }
}
