/*
 * Load outcomes as a fixed set of subclasses: a shared Pending instance, CoreReady with the core
 * script URL and an attempt number, Failure, and Success with the placement JSON.
 */
package app.draratix.initialization;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadResult {

    public static final class Pending extends LoadResult {

        public static final Pending Pending = new Pending();
    }

    public static final class CoreReady extends LoadResult {

        public final String coreJsUrl;
        public final int attempt;

        /**
         * Only the URL is null-checked; the attempt number is stored exactly as given, with no
         * range check.
         */
        public CoreReady(String coreJSURL, int i) {
            Intrinsics.checkNotNullParameter(coreJSURL, "coreJSURL");
            this.coreJsUrl = coreJSURL;
            this.attempt = i;
        }
    }

    public static final class Failure extends LoadResult {

        /**
         * The message is null-checked but not stored, so a Failure carries no data for its
         * receiver.
         */
        public Failure(String error) {
            Intrinsics.checkNotNullParameter(error, "error");
        }
    }

    public static final class Success extends LoadResult {

        public final String placementJson;

        public Success(String placementJSON) {
            Intrinsics.checkNotNullParameter(placementJSON, "placementJSON");
            this.placementJson = placementJSON;
        }
    }
}
