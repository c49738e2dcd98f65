/*
 * Log-style event that adds player supplier and device identifiers, plus two log levels that both
 * start at 0, to the base map under bracketed keys.
 */
package app.events2;

import java.util.HashMap;
import java.util.Map;

public final class PlayerEvent extends Event {


    public String playerSupplierId;
    public String deviceId;
    public int deviceLogLevel;
    public int messageLogLevel;

    public PlayerEvent(String eventName, String playerSupplierId, String deviceId) {
        super(eventName);
        this.playerSupplierId = playerSupplierId;
        this.deviceId = deviceId;
        this.deviceLogLevel = 0;
        this.messageLogLevel = 0;
    }

    @Override
    public final Map<String, Object> toMap() {
        // Base keys come first via fillMap; these four keys are always written, even when an
        // identifier is null.
        HashMap<String, Object> map = new HashMap<>();
        this.fillMap(map);

        map.put("[player_supplier_identifier]", this.playerSupplierId);
        map.put("[device_identifier]", this.deviceId);
        map.put("[device_log_level]", this.deviceLogLevel);
        map.put("[message_log_level]", this.messageLogLevel);

        return map;
    }
}
