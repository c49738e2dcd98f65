/*
 * Routes a request to one method of a SurveyCallback according to the request's kind, running as a
 * Task bound to a dispatcher. A non-null request yields a Success carrying Unit, whichever branch
 * ran, and a null request yields the Empty failure.
 */
package app.device;

import tasks.Task;

public final class ActionTask extends Task {
   public final SurveyCallback handler;

   public ActionTask(SurveyCallback handler, TaskDispatcher dispatcher) {
      super(dispatcher);
      this.handler = handler;
   }

   @Override
   public final Result run(Object input) {
      ActionRequest params = (ActionRequest) input;
      Result sf;
      if (params != null) {
         // Dispatch goes by enum position, so reordering the kind enum's constants changes which
         // callback fires; an ordinal above 4 makes no call yet still succeeds.
         switch (params.kind.ordinal()) {
         case 0:
            this.handler.onError(params.payload.getName(), params.payload);
            break;
         case 1:
            SurveyCallback callback = this.handler;
            params.payload.getName();
            callback.onDismiss();
            break;
         case 2:
            this.handler.onComplete(params.payload.getName(), params.payload);
            break;
         case 3:
            this.handler.onStatus(params.payload.getName(), params.payload);
            break;
         case 4:
            this.handler.onReady(params.payload.getName(), params.payload);
         }

         sf = new Result.Success<>(kotlin.Unit.INSTANCE);
      } else {
         sf = Result.Failure.Empty.INSTANCE;
      }

      return sf;
   }
}
