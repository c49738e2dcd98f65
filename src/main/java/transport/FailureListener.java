/*
 * Callback for a failure. The exception passed to it may be null.
 */
package transport;

import androidx.annotation.Nullable;

public interface FailureListener {
    void onFailure(@Nullable Exception exc);
}
