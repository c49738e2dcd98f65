/*
 * Immutable value object bundling the API key, mode flags, survey format, request and click
 * identifiers, indicator placement, overlay flag, platform and signature, plus a host read from a
 * system property at construction. equals compares the fields one by one, and hashCode folds them
 * together with a multiply-by-31 pattern through shared hash helpers. toString renders them for
 * logs with the indicator side spelled out. ErrorReporter reads several of these fields to build
 * its report flags and its api_key tag.
 */
package app.device;

import app.withdraw.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import jsengine.HashUtil;
import unnamed.LogSink;
import unnamed.ModeResolver;
import unnamed.StringBuilders;

/**
 * Holds the SDK configuration values that control runtime behavior for this instance.
 */
public final class SdkConfiguration {
    public final int indicatorPosition;
    public final int indicatorPadding;
    public final String signature;
    public final String requestUuid;
    public final int platform;
    public final String clickId;
    public final Integer surveyId;
    public final String host;
    public final boolean offerwallMode;
    public final int surveyFormat;
    public final boolean rewardedMode;
    public final boolean releaseMode;
    /**
     * 1 means left and 2 means right, as toString prints them.
     */
    public final int indicatorSide;
    public final boolean overlay;
    public final String apiKey;

    /**
     * Every instance starts with surveyId null and the same host (the setting survey.sdk.server, else
     * a placeholder), so these two fields never tell instances from this constructor apart. hashCode
     * calls apiKey.hashCode() directly, so apiKey is expected to be non-null.
     */
    public SdkConfiguration(String apiKey,
                            boolean releaseMode,
                            int surveyFormat,
                            boolean rewardedMode,
                            boolean offerwallMode,
                            String requestUuid,
                            String clickId,
                            int indicatorSide,
                            int indicatorPosition,
                            int indicatorPadding,
                            boolean overlay,
                            int platform,
                            String signature) {
        this.apiKey = apiKey;
        this.releaseMode = releaseMode;
        this.surveyFormat = surveyFormat;
        this.rewardedMode = rewardedMode;
        this.offerwallMode = offerwallMode;
        this.surveyId = null;
        this.requestUuid = requestUuid;
        this.clickId = clickId;
        this.indicatorSide = indicatorSide;
        this.indicatorPosition = indicatorPosition;
        this.indicatorPadding = indicatorPadding;
        this.overlay = overlay;
        this.platform = platform;
        // The property is read on every construction, so changing it affects only instances
        // created afterwards.
        this.host = System.getProperty("survey.sdk.server", "https://wss.surveys.example");
        this.signature = signature;

    }


    @Override
    public String toString() {
        // rewardInfo and userProperties appear in the output but are always printed as null.
        StringBuilder builder = StringBuilders.of("SdkConfiguration(apiKey=").append(apiKey)
                .append(", releaseMode=").append(releaseMode)
                .append(", surveyFormat=").append(surveyFormat)
                .append(", rewardedMode=").append(rewardedMode)
                .append(", offerwallMode=").append(offerwallMode)
                .append(", surveyId=").append(surveyId)
                .append(", requestUUID=").append(requestUuid)
                .append(", clickId=").append(clickId)
                .append(", indicatorSide=");
        // indicatorSide 1 prints LEFT and 2 prints RIGHT; any other number, e.g. 0, prints the
        // word null rather than the number. The signature and the closing parenthesis are handed
        // to LogSink.appendAndBuild, which produces the final string.
        return LogSink.appendAndBuild(builder
                .append(indicatorSide == 1 ? "LEFT" : (indicatorSide == 2 ? "RIGHT" : "null"))
                .append(", indicatorPosition=").append(indicatorPosition)
                .append(", indicatorPadding=").append(indicatorPadding)
                .append(", isOverlay=").append(overlay)
                .append(", platform=").append(platform)
                .append(", rewardInfo=").append((Object) null)
                .append(", userProperties=").append((Object) null)
                .append(", host=").append(host)
                .append(", signature="), signature, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkConfiguration)) {
            return false;
        }

        SdkConfiguration other = (SdkConfiguration) obj;
        // Reference fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
        // The comparison stops at the first differing field, in declaration order of the
        // constructor parameters.
        if (!Intrinsics.areEqual(apiKey, other.apiKey)) {
            return false;
        }
        if (releaseMode != other.releaseMode) {
            return false;
        }
        if (surveyFormat != other.surveyFormat) {
            return false;
        }
        if (rewardedMode != other.rewardedMode) {
            return false;
        }
        if (offerwallMode != other.offerwallMode) {
            return false;
        }
        if (!Intrinsics.areEqual(surveyId, other.surveyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestUuid, other.requestUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(clickId, other.clickId)) {
            return false;
        }
        if (indicatorSide != other.indicatorSide) {
            return false;
        }
        if (indicatorPosition != other.indicatorPosition) {
            return false;
        }
        if (indicatorPadding != other.indicatorPadding) {
            return false;
        }
        if (overlay != other.overlay) {
            return false;
        }
        if (platform != other.platform) {
            return false;
        }
        if (!Intrinsics.areEqual(null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, (Object) null)) {
            return false;
        }
        // host takes part in equality, so two configs that differ only in the system property at
        // their construction time are unequal.
        if (!Intrinsics.areEqual(host, other.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(signature, other.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each boolean adds 1 or 0 before the next multiply by 31. For example, an apiKey hash of
        // 2 with releaseMode true gives (2*31+1)*31 = 1953 after the second multiply.
        int result = apiKey.hashCode();
        result = result * 31;
        int releaseModeHash = releaseMode ? 1 : 0;
        result += releaseModeHash;
        result = result * 31;
        result = HashUtil.combineHashes(surveyFormat, result);
        int rewardedModeHash = rewardedMode ? 1 : 0;
        result += rewardedModeHash;
        result = result * 31;
        int offerwallModeHash = offerwallMode ? 1 : 0;
        result += offerwallModeHash;
        result = result * 31;
        result += (surveyId == null ? 0 : surveyId.hashCode());
        result = result * 31;
        result += (requestUuid == null ? 0 : requestUuid.hashCode());
        result = result * 31;
        result += (clickId == null ? 0 : clickId.hashCode());
        result = result * 31;
        result = ModeResolver.ordinal(indicatorSide) + result;
        result = result * 31;
        result = ModeResolver.ordinal(indicatorPosition) + result;
        result = result * 31;
        result = HashUtil.combineHashes(indicatorPadding, result);
        int overlayHash = overlay ? 1 : 0;
        result += overlayHash;
        result = result * 31;
        result = ModeResolver.ordinal(platform) + result;
        result = result * 31;
        result = result + 0;
        result = result * 31;
        result = result + 0;
        result = result * 31;
        result = HashCombiner.combineString(host, result);
        // signature is added last, with no multiply by 31 after it, and a null signature
        // contributes 0.
        result += (signature == null ? 0 : signature.hashCode());
        return result;
    }
}
