package ad.observer;

import android.view.View;

import common.IndexedRunnable;

/**
 * Animates the view passed in, which may differ from the clicked one. The 90 ms shrink runs before
 * the click action continues.
 */
public final class DepthClickListener implements View.OnClickListener {
    public final View view;
    public final kotlin.jvm.functions.Function0 onClick;

    public DepthClickListener(View view, kotlin.jvm.functions.Function0 onClick) {
        this.view = view;
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View clicked) {
        // Shrinks the view briefly; the end action carries on with the click
        view.animate().scaleX(0.9F).scaleY(0.9F).setDuration(90L).withEndAction(new IndexedRunnable(1, view, onClick));
    }
}
