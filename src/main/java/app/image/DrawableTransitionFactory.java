/*
 * Picks a transition by data source: images from the memory cache get no animation, and all others
 * share one cross-fade built on first use with crossFade off.
 */
package app.image;

import android.graphics.drawable.Drawable;

import source.DataSource;

public final class DrawableTransitionFactory implements TransitionFactory<Drawable> {
    public final int duration;
    public CrossFadeTransition cachedTransition;

    public DrawableTransitionFactory(int duration) {
        this.duration = duration;
    }

    @Override
    public final Transition createTransition(DataSource dataSource) {
        Transition transition;
        if (dataSource == DataSource.MEMORY_CACHE) {
            transition = NoTransition.instance;
        } else {
            // Built once and then reused, so every non-cache load fades for the same duration.
            if (cachedTransition == null) {
                cachedTransition = new CrossFadeTransition(duration, false);
            }
            transition = cachedTransition;
        }
        return transition;
    }
}
