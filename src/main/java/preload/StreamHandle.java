/*
 * Marker interface that adds nothing beyond Closeable's close method.
 */
package preload;

import java.io.Closeable;

public interface StreamHandle extends Closeable {}
