/*
 * Builds and posts a survey request. The response callback first turns the request's configuration
 * into BaseParams, whose fields form a JSON body. That body is combined with the request's extra
 * JSON and posted to its endpoint through the API's client. A null request gives the Empty
 * failure, and a failed params step is returned unchanged. Any exception while building or posting
 * becomes a RequestError carrying the endpoint and the raw extra JSON.
 */
package app.device;

import app.attribution.BaseResponseCallback;
import json.JsonUtils;
import org.json.JSONObject;
import tasks.Task;

public final class SurveyRequestTask extends Task {
   public final JsonParser api;
   public final BaseResponseCallback callback;

   public SurveyRequestTask(JsonParser api, BaseResponseCallback callback, TaskDispatcher dispatcher) {
      super(dispatcher);
      this.api = api;
      this.callback = callback;
   }

   @Override
   public final Result run(Object input) {
      SendToServerParams request = (SendToServerParams) input;
      Result response;
      if (request != null) {
         response = this.callback.createResult(request.getConfiguration());
         if (!(response instanceof Result.Failure)) {
            BaseParams params = (BaseParams) ((Result.Success) response).value;
            JsonParser api = this.api;
            String endpoint = request.getEndpoint();
            String extraJson = request.getParams();

            try {
               RequestClient client = api.client;
               Integer surveyFormat = params.surveyFormat;
               Integer surveyId = params.surveyId;
               String requestUuid = params.requestUuid;
               // opt_out is sent as the string form of the value, while debug and encryption go in
               // as they are.
               String optOut = String.valueOf(params.optOut);
               JSONObject body = new JSONObject();
               body.put("api_key", params.apiKey);
               body.put("device_id", params.deviceId);
               // Only non-null optional ids become keys, so absent ones are left out of the body
               // entirely.
               if (surveyFormat != null) {
                  body.put("survey_format", surveyFormat);
               }
               if (surveyId != null) {
                  body.put("survey_id", surveyId);
               }
               if (requestUuid != null) {
                  body.put("request_uuid", requestUuid);
               }
               body.put("version", params.sdkVersion);
               body.put("debug", params.debug);
               body.put("timestamp", params.timestamp);
               body.put("click_id", params.clickId);
               body.put("encryption", params.encryption);
               body.put("opt_out", optOut);

               JSONObject payload;
               // An empty extra string starts from an empty object; malformed or null extra text
               // throws inside the try and so ends as a RequestError.
               if (extraJson.length() > 0) {
                  payload = new JSONObject(extraJson);
               } else {
                  payload = new JSONObject();
               }
               JsonUtils.merge(payload, body);
               // The payload object, after the merge with the body, is what gets serialized and
               // posted.
               response = client.post(endpoint, payload.toString());
            } catch (Exception e) {
               response = new Result.Failure.RequestError(endpoint, extraJson, e);
            }
         }
      } else {
         response = Result.Failure.Empty.INSTANCE;
      }

      return response;
   }
}
