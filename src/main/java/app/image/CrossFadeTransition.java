/*
 * Transition that fades an ImageView from its current drawable to a new one with a two-layer
 * TransitionDrawable running for duration milliseconds.
 */
package app.image;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import unnamed.ImageViewTarget;
import unnamed.ViewTarget;

public final class CrossFadeTransition implements Transition {
    public final boolean crossFade;
    public final int duration;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public final boolean transition(Object obj, Transition.ViewAdapter adapter) {
        Drawable drawable = (Drawable) obj;
        // The adapter must be an ImageViewTarget whose view is an ImageView, or these casts throw.
        ViewTarget target = (ImageViewTarget) adapter;
        Drawable currentDrawable = ((ImageView) target.view).getDrawable();
        if (currentDrawable == null) {
            // With no current drawable, a color-0 (fully transparent) layer is the start, so the
            // new image fades in from nothing.
            currentDrawable = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(
                new Drawable[]{currentDrawable, drawable});
        // When crossFade is false, the first layer stays drawn while the second fades in over it.
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);
        ((ImageView) target.view).setImageDrawable(transitionDrawable);
        return true;
    }
}
