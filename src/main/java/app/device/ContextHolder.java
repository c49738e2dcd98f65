package app.device;

import android.content.Context;

/** The context that ContextSupplier hands to the survey SDK copy's steps. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
