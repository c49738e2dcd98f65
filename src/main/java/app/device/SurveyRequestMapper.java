/*
 * Builds a SurveyRequest from an SDK configuration by combining base parameters and device specs
 * from two other mappers, and returns the first failure unchanged. A null configuration yields
 * Unavailable; otherwise paramsMapper runs first, then deviceMapper, and a Failure from either
 * ends the chain.
 */
package app.device;

import app.attribution.BaseResponseCallback;

public final class SurveyRequestMapper extends BaseResponseCallback {
   public final BaseResponseCallback deviceMapper;
   public final BaseResponseCallback paramsMapper;
   public final ConfigProvider configProvider;

   @Override
   public final Result createResult(Object o) {
      SdkConfiguration config = (SdkConfiguration) o;
      Result result;
      if (config == null) {
         return Result.Failure.Unavailable.INSTANCE;
      } else {
         result = this.paramsMapper.createResult(config);
         if (result instanceof Result.Failure) {
            return result;
         } else {
            BaseParams params = (BaseParams)((Result.Success)result).value;
            // The device mapper is called with null, so it must not depend on its input.
            result = this.deviceMapper.createResult(null);
            if (result instanceof Result.Failure) {
               return result;
            } else {
               DeviceSpecs deviceSpecs = (DeviceSpecs)((Result.Success)result).value;
               String apiKey = config.apiKey;
               boolean isOfferwallMode = config.offerwallMode;
               int platform = config.platform;
               boolean isRewardedMode = config.rewardedMode;
               int indicatorSide = config.indicatorSide;
               // Runs only after both mappers succeed and before the request is built; it is
               // skipped on any failure or on a null configuration.
               this.configProvider.ensureLoaded();
               // Offerwall, rewarded and platform are passed in that order, which differs from the
               // order they are read above, and the flavour is the fixed string googleplay.
               SurveyRequest data = new SurveyRequest(apiKey, deviceSpecs, params, isOfferwallMode, isRewardedMode, platform, "googleplay", indicatorSide);
               return new Result.Success<>(data);
            }
         }
      }
   }

   public SurveyRequestMapper(BaseResponseCallback deviceMapper, BaseResponseCallback paramsMapper, ConfigProvider configProvider) {
      this.deviceMapper = deviceMapper;
      this.paramsMapper = paramsMapper;
      this.configProvider = configProvider;
   }
}
