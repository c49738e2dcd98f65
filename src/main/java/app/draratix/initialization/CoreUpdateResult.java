/*
 * Two outcomes of a core update check. CoreNotUpdated carries nothing, while CoreUpdated carries
 * the new core JavaScript, and its constructor throws on null.
 */
package app.draratix.initialization;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoreUpdateResult {

    public static final class CoreNotUpdated extends CoreUpdateResult {
    }

    public static final class CoreUpdated extends CoreUpdateResult {

        public final String newCoreJs;

        public CoreUpdated(String newCoreJS) {
            Intrinsics.checkNotNullParameter(newCoreJS, "newCoreJS");
            this.newCoreJs = newCoreJS;
        }
    }
}
