/*
 * Zero-argument callback that calls the owner's updateState with true and the keepOpen flag
 * captured at construction, then returns Unit.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final SurveyController owner;
    public final boolean keepOpen;

    public DismissAction(SurveyController owner, boolean keepOpen) {
        super(0);
        this.owner = owner;
        this.keepOpen = keepOpen;
    }

    @Override
    public final Object invoke() {
        owner.updateState(true, this.keepOpen);
        return Unit.INSTANCE;
    }
}
