/*
 * Value holder for a snapshot of the device and the app, with 32 fields covering radio, NFC,
 * screen, locale, OS, hardware and app identity. The constructor takes 31 values and always starts
 * operatingSystem at 0. The first 21 fields stay reassignable and the rest are final. equals and
 * hashCode each cover all 32 fields in declaration order, and toString lists them in that order
 * too. A field added here has to be added to the constructor, equals, hashCode and toString
 * together, or equal objects may stop hashing alike.
 */
package app.device;

import app.withdraw.HashCombiner;
import java.util.List;
import jsengine.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogSink;
import unnamed.StringBuilders;

public final class DeviceSpecs {
    /**
     * hashCode hashes this without a null check, so it must be non-null whenever an instance is
     * hashed, even though the type and equals both allow null.
     */
    public String deviceDescription;
    public String provider;
    public String mobileCountryCode;
    public String mobileNetworkCode;
    public Boolean nfcEnabled;
    public Boolean nfcExists;
    public String applicationId;
    /**
     * This is not a constructor parameter: every new instance starts at 0, and only a later
     * assignment to this public field changes it.
     */
    public int operatingSystem;
    public int operatingSystemVersion;
    public Integer screenHeight;
    public Integer screenWidth;
    public String manufacturer;
    public String applicationVersion;
    public String connectionType;
    public String locale;
    public Double screenSizeDiagonalInches;
    public Boolean isRoaming;
    public Boolean accessibilityEnabled;
    public Boolean developerEnabled;
    public Boolean installNonMarketApps;
    public boolean hardwareAccelerated;
    /**
     * From here on the fields are final. The fields above can be reassigned after construction,
     * which changes the results of equals and hashCode, so don't mutate an instance while it sits
     * in a hash-based collection.
     */
    public final String userAgent;
    public final Integer targetSDK;
    public final String board;
    public final String brand;
    public final boolean videoSupport;
    /**
     * The list given to the constructor is stored as is, not copied, and hashCode hashes it
     * without a null check, so it must be non-null. Changes made to the list elsewhere change this
     * object's hash.
     */
    public final List<String> localeList;
    public final String orientation;
    public final boolean isEmulator;
    public final String architecture;
    public final String applicationName;
    public final String applicationBuild;

    /**
     * Stores the arguments exactly as received, with no checks. The parameter list leaves out
     * operatingSystem, so callers pass 31 values while the class has 32 fields.
     */
    public DeviceSpecs(String deviceDescription, String provider, String mobileCountryCode, String mobileNetworkCode, Boolean nfcEnabled, Boolean nfcExists, String applicationId, int operatingSystemVersion, Integer screenHeight, Integer screenWidth, String manufacturer, String applicationVersion, String connectionType, String locale, Double screenSizeDiagonalInches, Boolean isRoaming, Boolean accessibilityEnabled, Boolean developerEnabled, Boolean installNonMarketApps, boolean hardwareAccelerated, String userAgent, Integer targetSDK, String board, String brand, boolean videoSupport, List localeList, String orientation, boolean isEmulator, String architecture, String applicationName, String applicationBuild) {
        this.deviceDescription = deviceDescription;
        this.provider = provider;
        this.mobileCountryCode = mobileCountryCode;
        this.mobileNetworkCode = mobileNetworkCode;
        this.nfcEnabled = nfcEnabled;
        this.nfcExists = nfcExists;
        this.applicationId = applicationId;
        this.operatingSystem = 0;
        this.operatingSystemVersion = operatingSystemVersion;

        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.manufacturer = manufacturer;
        this.applicationVersion = applicationVersion;
        this.connectionType = connectionType;
        this.locale = locale;
        this.screenSizeDiagonalInches = screenSizeDiagonalInches;
        this.isRoaming = isRoaming;
        this.accessibilityEnabled = accessibilityEnabled;
        this.developerEnabled = developerEnabled;
        this.installNonMarketApps = installNonMarketApps;
        this.hardwareAccelerated = hardwareAccelerated;
        this.userAgent = userAgent;
        this.targetSDK = targetSDK;
        this.board = board;
        this.brand = brand;
        this.videoSupport = videoSupport;
        this.localeList = localeList;
        this.orientation = orientation;
        this.isEmulator = isEmulator;
        this.architecture = architecture;
        this.applicationName = applicationName;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, with null values shown as the text
        // null. The last value and the closing parenthesis are passed along with the builder to
        // LogSink.appendAndBuild, whose result is returned.
        return LogSink.appendAndBuild(StringBuilders.of("DeviceSpecs(deviceDescription=").append(deviceDescription).append(", provider=").append(provider).append(", mobileCountryCode=").append(mobileCountryCode).append(", mobileNetworkCode=").append(mobileNetworkCode).append(", nfcEnabled=").append(nfcEnabled).append(", nfcExists=").append(nfcExists).append(", applicationId=").append(applicationId).append(", operatingSystem=").append(operatingSystem).append(", operatingSystemVersion=").append(operatingSystemVersion).append(", screenHeight=").append(screenHeight).append(", screenWidth=").append(screenWidth).append(", manufacturer=").append(manufacturer).append(", applicationVersion=").append(applicationVersion).append(", connectionType=").append(connectionType).append(", locale=").append(locale).append(", screenSizeDiagonalInches=").append(screenSizeDiagonalInches).append(", isRoaming=").append(isRoaming).append(", accessibilityEnabled=").append(accessibilityEnabled).append(", developerEnabled=").append(developerEnabled).append(", installNonMarketApps=").append(installNonMarketApps).append(", hardwareAccelerated=").append(hardwareAccelerated).append(", userAgent=").append(userAgent).append(", targetSDK=").append(targetSDK).append(", board=").append(board).append(", brand=").append(brand).append(", videoSupport=").append(videoSupport).append(", localeList=").append(localeList).append(", orientation=").append(orientation).append(", isEmulator=").append(isEmulator).append(", architecture=").append(architecture).append(", applicationName=").append(applicationName).append(", applicationBuild="), applicationBuild, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity shortcut before the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        // Because the class is final, only DeviceSpecs instances pass this check, and null fails
        // it as well.
        if (!(obj instanceof DeviceSpecs)) {
            return false;
        }
        DeviceSpecs other = (DeviceSpecs) obj;
        // Object fields go through Intrinsics.areEqual, which counts two nulls as equal and a null
        // against a non-null as different. The first mismatch returns false without checking later
        // fields.
        if (!Intrinsics.areEqual(this.deviceDescription, other.deviceDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, other.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileCountryCode, other.mobileCountryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNetworkCode, other.mobileNetworkCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nfcEnabled, other.nfcEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nfcExists, other.nfcExists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationId, other.applicationId)) {
            return false;
        }
        // Primitive fields compare directly with !=, including operatingSystem, which is 0 on both
        // sides unless it was reassigned.
        if (this.operatingSystem != other.operatingSystem) {
            return false;
        }
        if (this.operatingSystemVersion != other.operatingSystemVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenHeight, other.screenHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenWidth, other.screenWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, other.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationVersion, other.applicationVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionType, other.connectionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, other.locale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenSizeDiagonalInches, other.screenSizeDiagonalInches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRoaming, other.isRoaming)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessibilityEnabled, other.accessibilityEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.developerEnabled, other.developerEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installNonMarketApps, other.installNonMarketApps)) {
            return false;
        }
        if (this.hardwareAccelerated != other.hardwareAccelerated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAgent, other.userAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetSDK, other.targetSDK)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.board, other.board)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, other.brand)) {
            return false;
        }
        if (this.videoSupport != other.videoSupport) {
            return false;
        }
        // List equality compares elements by position, so the same locales in a different order
        // make the two objects unequal.
        if (!Intrinsics.areEqual(this.localeList, other.localeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orientation, other.orientation)) {
            return false;
        }
        if (this.isEmulator != other.isEmulator) {
            return false;
        }
        if (!Intrinsics.areEqual(this.architecture, other.architecture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationName, other.applicationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationBuild, other.applicationBuild)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a base-31 polynomial: each step adds one field's hash to the running value and
        // then multiplies by 31, with a null field adding 0. For example, a running value of 2
        // plus a provider hash of 5 gives (2 + 5) * 31 = 217. Overflow wraps as ordinary int
        // arithmetic.
        int result = this.deviceDescription.hashCode() * 31;
        result = (result + (this.provider == null ? 0 : this.provider.hashCode())) * 31;
        result = (result + (this.mobileCountryCode == null ? 0 : this.mobileCountryCode.hashCode())) * 31;
        result = (result + (this.mobileNetworkCode == null ? 0 : this.mobileNetworkCode.hashCode())) * 31;
        result = (result + (this.nfcEnabled == null ? 0 : this.nfcEnabled.hashCode())) * 31;
        result = (result + (this.nfcExists == null ? 0 : this.nfcExists.hashCode())) * 31;
        result = (result + (this.applicationId == null ? 0 : this.applicationId.hashCode())) * 31;
        // Both int fields, and further down manufacturer and orientation, pass through
        // HashUtil.combineHashes or HashCombiner.combineString together with the running value,
        // instead of using the inline add-then-multiply step.
        result = HashUtil.combineHashes(this.operatingSystem, result);
        result = HashUtil.combineHashes(this.operatingSystemVersion, result);
        result = (result + (this.screenHeight == null ? 0 : this.screenHeight.hashCode())) * 31;
        result = (result + (this.screenWidth == null ? 0 : this.screenWidth.hashCode())) * 31;
        result = HashCombiner.combineString(this.manufacturer, result);
        result = (result + (this.applicationVersion == null ? 0 : this.applicationVersion.hashCode())) * 31;
        result = (result + (this.connectionType == null ? 0 : this.connectionType.hashCode())) * 31;
        result = (result + (this.locale == null ? 0 : this.locale.hashCode())) * 31;
        result = (result + (this.screenSizeDiagonalInches == null ? 0 : this.screenSizeDiagonalInches.hashCode())) * 31;
        result = (result + (this.isRoaming == null ? 0 : this.isRoaming.hashCode())) * 31;
        result = (result + (this.accessibilityEnabled == null ? 0 : this.accessibilityEnabled.hashCode())) * 31;
        result = (result + (this.developerEnabled == null ? 0 : this.developerEnabled.hashCode())) * 31;
        result = (result + (this.installNonMarketApps == null ? 0 : this.installNonMarketApps.hashCode())) * 31;
        // A boolean field adds 1 when true and 0 when false.
        result = (result + (this.hardwareAccelerated ? 1 : 0)) * 31;
        result = (result + (this.userAgent == null ? 0 : this.userAgent.hashCode())) * 31;
        result = (result + (this.targetSDK == null ? 0 : this.targetSDK.hashCode())) * 31;
        result = (result + (this.board == null ? 0 : this.board.hashCode())) * 31;
        result = (result + (this.brand == null ? 0 : this.brand.hashCode())) * 31;
        result = (result + (this.videoSupport ? 1 : 0)) * 31;
        // localeList's own hash depends on element order, which matches the order-sensitive
        // comparison in equals.
        result = (this.localeList.hashCode() + result) * 31;
        result = HashCombiner.combineString(this.orientation, result);
        result = (result + (this.isEmulator ? 1 : 0)) * 31;
        result = (result + (this.architecture == null ? 0 : this.architecture.hashCode())) * 31;
        result = (result + (this.applicationName == null ? 0 : this.applicationName.hashCode())) * 31;
        // The last field is added without the trailing multiply by 31.
        return result + (this.applicationBuild == null ? 0 : this.applicationBuild.hashCode());
    }
}
