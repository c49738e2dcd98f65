package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final DismissHost owner;
    public final boolean keepOpen;

    public DismissAction(DismissHost owner, boolean keepOpen) {
        super(0);
        this.owner = owner;
        this.keepOpen = keepOpen;
    }

    @Override
    public final Object invoke() {
        // Passes true plus the keepOpen flag fixed at construction, and returns Unit because
        // Function0 must return a value.
        DismissHost.dismiss(owner, true, this.keepOpen);
        return Unit.INSTANCE;
    }
}
