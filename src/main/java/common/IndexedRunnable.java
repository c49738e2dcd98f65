package common;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The end action of a click's shrink (ad.observer.DepthClickListener), chosen by index: 1 brings
 * the view back to its size and runs the click action.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final View view;
    public final Function0 action;

    public IndexedRunnable(int index, View view, Function0 action) {
        this.index = index;
        this.view = view;
        this.action = action;
    }

    @Override
    public final void run() {
        if (index == 1) {
            view.animate().scaleX(1F).scaleY(1F).setDuration(90L);
            action.invoke();
        }
    }
}
