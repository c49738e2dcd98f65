/*
 * Combines the user id and the consent answer from a UserInfoProvider into an OfferwallWebView,
 * and returns the first lookup failure unchanged.
 */
package app.device;

import app.attribution.BaseResponseCallback;

public final class ParamsStep extends BaseResponseCallback<Void>
{
  public final UserInfoProvider dataSource;

  @Override
  public final Result createResult(Object res)
  {
    Void input = (Void) res;
    Result nick = dataSource.userId();
    Result result;
    if (nick instanceof Result.Success)
    {
      String deviceId = (String) ((Result.Success)nick).value;
      // Consent is asked for only after userId succeeded. Its Boolean becomes optOut, and the
      // input value is never used.
      nick = dataSource.consent();
      if (nick instanceof Result.Success)
      {
        boolean optOut = ((Boolean) ((Result.Success)nick).value).booleanValue();
        OfferwallWebView params = new OfferwallWebView(deviceId, optOut);
        result = new Result.Success(params);
      }else
      {
        result = (Result) (Result.Failure)nick;
      }

    }else
    {
      result = (Result) (Result.Failure)nick;
    }
    return result;
  }

  public ParamsStep(UserInfoProvider dataSource)
  {
    this.dataSource = dataSource;
  }
}
