package app.game.core;

import android.view.View;

import app.device.AdCallbacks;

/**
 * Dispatches on kind. The target must match the type cast for that kind, or run throws
 * ClassCastException. Any kind other than 0 and 2 takes the default branch.
 */
public final class ActionRunnable implements Runnable
{
    public final int kind;
    public final Object target;

    public ActionRunnable(Object object, int i)
    {
        kind = i;
        target = object;
    }

    @Override
    public final void run() {

        switch (kind) {

            case 0:
            {
                View view = (View) target;
                view.setScaleX(1.0F);
                view.setScaleY(1.0F);
                return;
            }

            case 2:

                AdCallbacks.runScheduledTask((AdCallbacks) target);
                return;

            default:

                return;
        }
    }
}
