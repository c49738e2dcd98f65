/*
 * Holds the parameters that SurveyLoadStep copies into the JSON body of a survey request, as an
 * immutable value with field-by-field equality and a matching hash. equals compares every field.
 * hashCode folds the fields in one after another, multiplying by 31 between steps, and a null
 * nullable field adds nothing. The encryption field is not a constructor argument: the constructor
 * always sets it to a fixed value.
 */
package app.device;

import app.withdraw.HashCombiner;
import jsengine.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class BaseParams
{
  public final boolean debug;
  /**
   * Nullable for hashing: hashCode skips it when null, while the request JSON always writes the
   * key.
   */
  public final String clickId;
  public final String encryption;
  public final String apiKey;
  public final String timestamp;
  public final String deviceId;
  /**
   * Nullable; when null the request_uuid key is left out of the request JSON and adds nothing to
   * the hash.
   */
  public final String requestUuid;
  /**
   * Nullable; when null the survey_format key is left out of the request JSON and adds nothing to
   * the hash.
   */
  public final Integer surveyFormat;
  /**
   * Nullable; when null the survey_id key is left out of the request JSON and adds nothing to the
   * hash.
   */
  public final Integer surveyId;
  public final int sdkVersion;
  public final boolean optOut;

  public final String toString()
  {
    StringBuilder builder = (new StringBuilder()).append("BaseParams(apiKey=").append(apiKey).append(", deviceId=").append(deviceId).append(", surveyFormat=").append(surveyFormat).append(", surveyId=").append(surveyId).append(", requestUUID=").append(requestUuid).append(", sdkVersion=").append(sdkVersion).append(", debug=").append(debug).append(", timestamp=").append(timestamp).append(", clickId=").append(clickId).append(", encryption=").append(encryption).append(", optOut=").append(optOut).append(')');
    return builder.toString();
  }

  public final boolean equals(Object obj)
  {
    // Identity returns true at once; otherwise fields are compared in the same order hashCode
    // uses, and the first difference returns false.
    if(!(this == obj)) {
      if(!(obj instanceof BaseParams))
      {
        return false;
      }else {
        BaseParams other = (BaseParams)obj;
        if(!Intrinsics.areEqual(apiKey, other.apiKey)) {
          return false;
        }else if(!Intrinsics.areEqual(deviceId, other.deviceId))
        {
          return false;
        }else if(!Intrinsics.areEqual(surveyFormat, other.surveyFormat))
        {
          return false;
        }else if(!Intrinsics.areEqual(surveyId, other.surveyId))
        {
          return false;
        }else if(!Intrinsics.areEqual(requestUuid, other.requestUuid))
        {
          return false;
        }else if(sdkVersion != other.sdkVersion) {
          return false;
        }else if(debug != other.debug)
        {
          return false;
        }else if(!Intrinsics.areEqual(timestamp, other.timestamp))
        {
          return false;
        }else if(!Intrinsics.areEqual(clickId, other.clickId))
        {
          return false;
        }else if(!Intrinsics.areEqual(encryption, other.encryption))
        {
          return false;
        }else if(optOut != other.optOut) {
          return false;
        }
      }
    }
    return true;
  }

  public final int hashCode()
  {
    // apiKey is dereferenced without a null check, so it must be non-null here even though equals
    // accepts null.
    int costumHash = apiKey.hashCode() * 31;
    costumHash = HashCombiner.combineString(deviceId, costumHash);
    Integer other = surveyFormat;
    if(!(other == null)) {
      costumHash = costumHash + other.hashCode();
    }
    costumHash = costumHash * 31;
    other = surveyId;
    if(!(other == null))
    {
      costumHash = costumHash + other.hashCode();
    }
    costumHash *= 31;
    String otherString = requestUuid;
    if(!(otherString == null))
    {
      costumHash = costumHash + otherString.hashCode();
    }
    costumHash *= 31;
    costumHash = HashUtil.combineHashes(sdkVersion, costumHash);
    boolean bool = debug;
    int debugHash;
    // Booleans contribute 1 for true and 0 for false; for example, debug=true adds 1 before the
    // next multiplication by 31.
    if(bool) {
      debugHash = 1;
    }else{
      debugHash = 0;
    }
    costumHash += debugHash;
    costumHash *= 31;
    costumHash = HashCombiner.combineString(timestamp, costumHash);

    otherString = clickId;
    if(!(otherString == null))
    {
      costumHash = costumHash + otherString.hashCode();
    }
    costumHash = costumHash * 31;
    costumHash = HashCombiner.combineString(encryption, costumHash);
    bool = optOut;
    int optOutHash;
    if(bool) {
      optOutHash = 1;
    }else{
      optOutHash = 0;
    }
    costumHash += optOutHash;
    return costumHash;
  }

  public BaseParams(String apiKey,
                    String deviceId,
                    Integer surveyFormat,
                    Integer surveyId,
                    String requestUuid,
                    int sdkVersion,
                    boolean debug,
                    String timestamp,
                    String clickId,
                    boolean optOut)
  {
    this.apiKey = apiKey;
    this.deviceId = deviceId;
    this.surveyFormat = surveyFormat;
    this.surveyId = surveyId;
    this.requestUuid = requestUuid;
    this.sdkVersion = sdkVersion;
    this.debug = debug;
    this.timestamp = timestamp;
    this.clickId = clickId;
    // Every instance gets this same value, so two instances never differ on encryption in equals.
    encryption = "no_encrypt";
    this.optOut = optOut;
  }
}
