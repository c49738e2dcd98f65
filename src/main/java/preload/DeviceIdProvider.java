/*
 * Declares no members of its own; implementers only provide Closeable's close.
 */
package preload;

import java.io.Closeable;

public interface DeviceIdProvider extends Closeable {}
