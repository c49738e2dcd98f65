/*
 * Runs one Task with its input on the current thread, then posts the callback with the task's
 * Result to the dispatcher executor's handler. The callback therefore runs on that handler's
 * thread, not on the worker.
 */
package app.device;

import tasks.Task;

public final class DispatchTask implements Runnable {
    public final Task task;
    public final Object input;
    public final TaskDispatcher dispatcher;
    public final kotlin.jvm.functions.Function1 callback;

    public DispatchTask(Task task, Object input, TaskDispatcher dispatcher, kotlin.jvm.functions.Function1 callback) {
        this.task = task;
        this.input = input;
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Task task = this.task;
        Object input = this.input;
        TaskDispatcher dispatcher = this.dispatcher;
        kotlin.jvm.functions.Function1 callback = this.callback;
        Result result = task.run(input);
        dispatcher.executor.handler.post(() -> callback.invoke(result));
    }
}
