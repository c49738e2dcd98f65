/*
 * Shared do-nothing transition: transition leaves the target alone and returns false, and the
 * nested factory returns the one shared instance for every data source.
 */
package app.image;

import source.DataSource;

public final class NoTransition<R extends Object> implements Transition<R> {
    public static final NoTransition<?> instance = new NoTransition();

    public static final class NoTransitionFactory<R extends Object> implements
            TransitionFactory<R> {
        @Override
        public final Transition createTransition(DataSource dataSource) {
            return NoTransition.instance;
        }
    }

    /**
     * Single factory instance; it holds no state.
     */
    public static final NoTransitionFactory factory = new NoTransitionFactory();

    @Override
    public final boolean transition(Object obj, Transition.ViewAdapter adapter) {
        return false;
    }
}
