/*
 * Receives a task Result and forwards only failures to the presenter's handleFailure, with false
 * as its flag. Successes are dropped, and Unit is returned either way.
 */
package app.device;

public final class PresenterCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final SurveyPresenter presenter;

   public PresenterCallback(SurveyPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      Result result = (Result) value;
      if (result instanceof Result.Failure) {
         this.presenter.handleFailure((Result.Failure) result, false);
      }
      return kotlin.Unit.INSTANCE;
   }
}
