/*
 * Type-0 task that hands a stored Intent to its owner's handler, which must be an
 * IntentServiceHandler.
 */
package app.attribution;

import android.content.Intent;

import service.IntentServiceHandler;
import service.ServiceOwner;

/**
 * Passes the intent to the owner's intent handler.
 */
public final class IntentDispatchTask extends PriorityTask{

    public final ServiceHolder owner;
    public final Object intent;

    public IntentDispatchTask(ServiceOwner owner, Intent intent) {
        // Type 0 makes PriorityTask.run call execute without lowering the thread priority, so
        // executeBackground is never reached.
        super(0);
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        // These casts throw ClassCastException at run time if the owner or the handler has another
        // type.
        ServiceHolder serviceOwner = (ServiceOwner) this.owner;
        Intent intent = (Intent) this.intent;
        ((IntentServiceHandler) serviceOwner.handler).handleIntent(intent);
    }

    // type 0 tasks always run execute()
    @Override
    public final void executeBackground() {
    }
}
