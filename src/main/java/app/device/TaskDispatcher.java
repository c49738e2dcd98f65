/*
 * Runs a Task off the calling thread and delivers its Result to a callback by way of DispatchTask.
 */
package app.device;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import tasks.Task;

public final class TaskDispatcher {
   public static TaskDispatcher instance;
   public static TaskRunner runner;
   public final TaskRunner executor;

   public TaskDispatcher(TaskRunner executor) {
      this.executor = executor;
   }

   /**
    * Each call shuts down the runner's previous executor and installs a fresh single-thread one.
    * Shutdown still lets already submitted work finish, so tasks from back-to-back calls can run
    * at the same time on different threads. If anything here throws, the callback is never
    * invoked.
    */
   public final <P, R> void execute(Task task, P params, kotlin.jvm.functions.Function1<? super Result<? extends R>, kotlin.Unit> callback) {
      TaskRunner executor = this.executor;
      DispatchTask dispatchTask = new DispatchTask(task, params, this, callback);
      try {
         if (executor.executorService instanceof ExecutorService) {
            ((ExecutorService) executor.executorService).shutdown();
         }
         ExecutorService service = Executors.newSingleThreadExecutor();
         executor.executorService = service;
         if (service != null) {
            service.execute(dispatchTask);
         }
      } catch (Exception e) {
         // submission failures are ignored
      }
   }
}
