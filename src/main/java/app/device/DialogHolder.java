/*
 * Holds a Context through a WeakReference, so the holder does not keep it alive, along with the
 * AlertDialog that click listeners later dismiss.
 */
package app.device;

import android.app.AlertDialog;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class DialogHolder {
    public final WeakReference<Context> contextRef;
    public AlertDialog dialog;

    public DialogHolder(Context context) {
        this.contextRef = new WeakReference<>(context);
    }
}
