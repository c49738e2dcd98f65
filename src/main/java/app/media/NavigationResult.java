/*
 * Closed set of navigation outcomes, each tagged with a fixed name string: allowed, blocked, open
 * outside the application, or redirected with a target url. The three outcomes without data are
 * shared singletons, while a redirect needs a new instance for each url.
 */
package app.media;

public abstract class NavigationResult {
    public final String name;

    /**
     * name is the constant tag each subclass passes up, for example NAVIGATION_BLOCKED.
     */
    public NavigationResult(String str) {
        this.name = str;
    }

    public static final class NavigationRedirected extends NavigationResult {
        public final String url;

        public NavigationRedirected(String str) {
            super("NAVIGATION_REDIRECTED");
            this.url = str;
        }
    }

    public static final class NavigationAllowed extends NavigationResult {
        public static final NavigationAllowed INSTANCE = new NavigationAllowed();

        public NavigationAllowed() {
            super("NAVIGATION_ALLOWED");
        }
    }

    public static final class NavigationBlocked extends NavigationResult {
        public static final NavigationBlocked INSTANCE = new NavigationBlocked();

        public NavigationBlocked() {
            super("NAVIGATION_BLOCKED");
        }
    }

    public static final class OpenOutsideApplication extends NavigationResult {
        public static final OpenOutsideApplication INSTANCE = new OpenOutsideApplication();

        public OpenOutsideApplication() {
            super("OPEN_OUTSIDE_APPLICATION");
        }
    }
}
