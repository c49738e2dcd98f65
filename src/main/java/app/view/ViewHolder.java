/*
 * Holds a view with a checked flag and a view id, which start as false and 0.
 */
package app.view;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public final class ViewHolder
{
    public @NonNull final View view;
    public           boolean   checked;
    public @IdRes    int       viewId;

    public ViewHolder( final HeldView view )
    {
        super();

        checked = false;
        viewId = 0;

        // Throws ClassCastException unless the HeldView is also a View.
        this.view = (View)view;
    }
}
