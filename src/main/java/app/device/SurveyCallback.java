/*
 * Callback contract for survey lifecycle events: four events carry a string value and a failure,
 * while onDismiss takes no arguments.
 */
package app.device;

public abstract interface SurveyCallback
{
  public abstract void onReady(String value, Result.Failure failure);

  public abstract void onError(String value, Result.Failure failure);

  public abstract void onComplete(String value, Result.Failure failure);

  public abstract void onStatus(String value, Result.Failure failure);

  public abstract void onDismiss();
}
