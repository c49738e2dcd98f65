package app.draratix.initialization;

import app.delegate.DraraTixController2;

/**
 * Ready and Started are shared single instances. Only Prepared carries data, a controller that may
 * be null.
 */
public abstract class PlaybackState {

    public static final class Ready extends PlaybackState {

        public static final Ready Ready = new Ready();
    }

    public static final class Prepared extends PlaybackState {

        public final DraraTixController2 value;

        public Prepared(DraraTixController2 value) {
            this.value = value;
        }
    }

    public static final class Started extends PlaybackState {

        public static final Started Started = new Started();
    }
}
