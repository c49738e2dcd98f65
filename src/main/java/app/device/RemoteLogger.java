/*
 * Callback that sends status messages to an info sink at INFO level, and error, completion and
 * ready messages to an error sink at ERROR level, each with its failure; a dismissal is ignored.
 */
package app.device;

public final class RemoteLogger implements SurveyCallback {
   public final SdkCallback infoSink;
   public final SdkCallback errorSink;

   @Override
   public final void onStatus(String message, Result.Failure failure) {
      this.infoSink.log(ErrorContext.INFO, message, failure);
   }

   @Override
   public final void onError(String message, Result.Failure failure) {
      this.errorSink.log(ErrorContext.ERROR, message, failure);
   }

   @Override
   public final void onDismiss() {
   }

   @Override
   public final void onComplete(String message, Result.Failure failure) {
      this.errorSink.log(ErrorContext.ERROR, message, failure);
   }

   @Override
   public final void onReady(String message, Result.Failure failure) {
      this.errorSink.log(ErrorContext.ERROR, message, failure);
   }

   /**
    * Neither sink is null-checked here, so a null sink throws NullPointerException on first use.
    */
   public RemoteLogger(SdkCallback infoSink, SdkCallback errorSink) {
      this.infoSink = infoSink;
      this.errorSink = errorSink;
   }
}
