package tasks;

import app.device.Result;
import app.device.TaskDispatcher;

/**
 * A step of the survey SDK copy that TaskDispatcher runs off the main thread: it turns its input
 * into a Result.
 */
public abstract class Task {
    public final TaskDispatcher dispatcher;

    public Task(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract Result run(Object input);
}
