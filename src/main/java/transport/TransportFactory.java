/*
 * Builds a MraidPlacementPreload from a name, an Encoding and an EventPriority.
 */
package transport;

import mraid.MraidPlacementPreload;

public interface TransportFactory {
    MraidPlacementPreload createTransport(String str, Encoding encoding, EventPriority eventPriority);
}
