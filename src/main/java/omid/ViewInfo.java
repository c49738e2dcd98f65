/*
 * Snapshot of a view: a ViewReference to it, its class name, its session, and an obstruction
 * reason left null.
 */
package omid;

import android.view.View;

import adsession.ViewabilitySession;
import util.ViewReference;

public final class ViewInfo {
    public final ViewReference viewRef;
    public final String viewClassName;
    public final ViewabilitySession session;
    public final String obstructionReason;

    public ViewInfo(View view, ViewabilitySession nativeDisplaySession){
        this.viewRef = new ViewReference(view);
        // getCanonicalName returns null for anonymous and local classes, so this field can be
        // null.
        this.viewClassName = view.getClass().getCanonicalName();
        this.session = nativeDisplaySession;
        this.obstructionReason = null;
    }
}
