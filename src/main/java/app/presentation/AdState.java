/*
 * Represents the ad's presentation state as four singleton subclasses, each carrying the status
 * string that is reported for it: proscenium, started, finished and not_presenting.
 */
package app.presentation;

public abstract class AdState {

    public static final class Proscenium extends AdState {
        public static final Proscenium INSTANCE = new Proscenium();

        public Proscenium() {
            super("proscenium");
        }
    }

    public static final class Started extends AdState {
        public static final Started INSTANCE = new Started();

        public Started() {
            super("started");
        }
    }

    public static final class Finished extends AdState {
        public static final Finished INSTANCE = new Finished();

        public Finished() {
            super("finished");
        }
    }

    public static final class NotPresenting extends AdState {
        public static final NotPresenting INSTANCE = new NotPresenting();

        public NotPresenting() {
            super("not_presenting");
        }
    }

    /**
     * Returned as is by DefaultAdStateHolder.getPresentationStatus, so these strings are what
     * callers see.
     */
    public final String status;

    public AdState(String status) {
        this.status = status;
    }
}
