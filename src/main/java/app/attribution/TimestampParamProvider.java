package app.attribution;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Sets the timestamp param to the map, if the param already exists updates its value.
 */
public final class TimestampParamProvider implements HeaderProvider{

    public HashMap params = new HashMap(2);

    public TimestampParamProvider(){
        // The zone is read once at construction, so later zone changes are not picked up.
        params.put("timezone_id", TimeZone.getDefault().getID());
    }

    @Override
    public final synchronized Map<String, String> getHeaders() {
        // Seconds since the epoch, refreshed on every call. The same map instance is returned each
        // time.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return params;
    }
}
