package app.attribution;

import service.ServiceEvent;
import service.ServiceOwner;

/**
 * Passes the event to the owner's service handler.
 */
public final class DispatchTask extends PriorityTask {

    public final ServiceHolder owner;
    public final ServiceEvent event;

    public DispatchTask(ServiceOwner owner, ServiceEvent event) {
        // Type 0, so run() calls execute(). owner.handler must be set by then, or a
        // NullPointerException is thrown.
        super(0);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void execute() {
        this.owner.handler.handle(event);
    }

    // type 0 tasks always run execute()
    @Override
    public final void executeBackground() {
    }
}
