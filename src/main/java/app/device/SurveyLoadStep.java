/*
 * Loads a survey by chaining steps. The params step must not fail. The survey step turns the SDK
 * configuration into a SurveyRequest, which is flattened into one JSON body and sent through the
 * session's client. The reply is parsed into a SurveyConfig, and the extras step supplies the
 * PresenterView. Each stage yields a Result, the first Failure is returned as is, and later stages
 * do not run after it. A null configuration fails at once with MissingValueFailure.
 */
package app.device;

import app.attribution.BaseResponseCallback;
import org.json.JSONObject;
import unnamed.ModeResolver;
import json.JsonUtils;

public final class SurveyLoadStep extends BaseResponseCallback<SdkConfiguration>
{
  public final BaseResponseCallback extrasStep;
  public final BaseResponseCallback paramsStep;
  /**
   * Supplies the session whose client sends the request; it is read on each call, not cached.
   */
  public final SessionHolder requestSource;
  public final BaseResponseCallback surveyStep;

  public SurveyLoadStep(SessionHolder sessionHolder,
                        EventMapper extrasStep,
                        ParamsStep paramsStep,
                        SurveyRequestMapper surveyStep)
  {
    this.requestSource = sessionHolder;
    this.extrasStep = extrasStep;
    this.paramsStep = paramsStep;
    this.surveyStep = surveyStep;
  }

  @Override
  public final Result createResult(Object res)
  {
    Result result;
    SdkConfiguration sdkConfiguration = (SdkConfiguration) res;
    if (sdkConfiguration == null)
    {
      result = Result.Failure.MissingValueFailure.INSTANCE;
    } else
    {
      // Only whether the params step failed matters here. On success its value is discarded, and
      // result is overwritten further down.
      result = BaseResponseCallback.getDefaultResult(this.paramsStep);

      if (!(result instanceof Result.Failure))
      {
        Result requestResult = surveyStep.createResult(sdkConfiguration);
        if (requestResult instanceof Result.Success)
        {
          SurveyRequest surveyRequest = (SurveyRequest) ((Result.Success) requestResult).value;
          SurveyApi api = this.requestSource.session;
          Result configResult;
          // Labelled block: an exception while building or sending the request breaks out with
          // RequestFailure, which skips parsing.
          request:
          {
            Result response;
            try
            {
              boolean offerwall = surveyRequest.offerwall;
              // the position is sent zero-based
              int position = surveyRequest.position - 1;
              boolean rewardMode = surveyRequest.rewardMode;
              int platform = ModeResolver.ordinal(surveyRequest.platform);
              BaseParams baseParams = surveyRequest.baseParams;
              String optOut = String.valueOf(baseParams.optOut);
              JSONObject params = new JSONObject();
              params.put("api_key", baseParams.apiKey);
              params.put("device_id", baseParams.deviceId);
              // Nullable BaseParams fields are left out of the JSON rather than sent as null.
              if (baseParams.surveyFormat != null)
              {
                params.put("survey_format", baseParams.surveyFormat);
              }
              if (baseParams.surveyId != null)
              {
                params.put("survey_id", baseParams.surveyId);
              }
              if (baseParams.requestUuid != null)
              {
                params.put("request_uuid", baseParams.requestUuid);
              }
              params.put("version", baseParams.sdkVersion);
              params.put("debug", baseParams.debug);
              params.put("timestamp", baseParams.timestamp);
              params.put("click_id", baseParams.clickId);
              params.put("encryption", baseParams.encryption);
              params.put("opt_out", optOut);
              DeviceSpecs deviceInfo = surveyRequest.deviceSpecs;
              JSONObject deviceJson = new DeviceInfoSerializer(deviceInfo).toJson();
              JSONObject body = new JSONObject();
              body.put("offerwall", offerwall);
              body.put("position", position);
              body.put("reward_mode", rewardMode);
              body.put("platform", platform);
              // Parameter and device keys are merged in after the four survey keys; how a clashing
              // key resolves depends on JsonUtils.merge.
              JsonUtils.merge(body, params);
              JsonUtils.merge(body, deviceJson);
              String payload = body.toString(0);
              response = api.client.send(payload);
            } catch (Exception e)
            {
              configResult = new Result.Failure.RequestFailure(e);
              break request;
            }
            try
            {
              // A non-success response is already a Failure and is passed through unchanged.
              if (response instanceof Result.Success)
              {
                SurveyConfig surveyConfig = SurveyResponse.Parser.parse((String) ((Result.Success) response).value).toSurveyConfig(surveyRequest.position);
                configResult = new Result.Success(surveyConfig);
              } else
              {
                configResult = (Result.Failure) response;
              }
            } catch (Exception e)
            {
              // A parse error becomes a ParseFailure that carries the raw reply body, or an empty
              // string when there is none, so the unparsable reply can be reported.
              Result.Success success;
              if (response instanceof Result.Success)
              {
                success = (Result.Success) response;
              } else
              {
                success = null;
              }
              String responseBody;
              if (success == null || (responseBody = (String) success.value) == null)
              {
                responseBody = "";
              }
              configResult = new Result.Failure.ParseFailure(responseBody, e);
            }
          }

          if (configResult instanceof Result.Success)
          {
            SurveyConfig surveyConfig = (SurveyConfig) ((Result.Success) configResult).value;
            // The extras step runs only once a survey config exists, and it uses the same
            // configuration object.
            Result extrasResult = this.extrasStep.createResult(sdkConfiguration);

            if (extrasResult instanceof Result.Success)
            {
              PresenterView presenterView = (PresenterView) ((Result.Success) extrasResult).value;
              // Success pairs the parsed config with the presenter view.
              result = new Result.Success(new SurveyLoadResult(surveyConfig, presenterView));
            } else
            {
              result = (Result.Failure) extrasResult;
            }
          } else
          {
            result = (Result.Failure) configResult;
          }
        } else
        {
          result = (Result.Failure) requestResult;
        }
      }
    }
    return result;
  }
}
