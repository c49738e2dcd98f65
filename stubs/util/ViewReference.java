package util;

import android.view.View;

import java.lang.ref.WeakReference;

/** Stand-in for the Open Measurement library's weak reference to a measured view. */
public final class ViewReference extends WeakReference<View> {
    public ViewReference(View view) {
        super(view);
    }
}
