/*
 * Copies a DeviceSpecs into a JSONObject for a survey request, with one put per field in a fixed
 * key order. The locale list becomes a JSONArray.
 */
package app.device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The device's specs as a survey request sends them: each field under its snake_case name. */
public final class DeviceInfoSerializer {
    public final DeviceSpecs specs;

    public DeviceInfoSerializer(DeviceSpecs specs) {
        this.specs = specs;
    }

    public final JSONObject toJson() throws JSONException {
        DeviceSpecs s = specs;
        // JSONObject.put with a null value removes the key instead of storing JSON null, so any
        // field that is null in the specs is left out of the output. A missing locale list maps to
        // null for the same effect. The declared JSONException comes from put, which rejects a
        // non-finite number.
        return new JSONObject()
                .put("device_description", s.deviceDescription)
                .put("provider", s.provider)
                .put("mobile_country_code", s.mobileCountryCode)
                .put("mobile_network_code", s.mobileNetworkCode)
                .put("nfc_enabled", s.nfcEnabled)
                .put("nfc_exists", s.nfcExists)
                .put("application_id", s.applicationId)
                .put("operating_system", s.operatingSystem)
                .put("operating_system_version", s.operatingSystemVersion)
                .put("screen_height", s.screenHeight)
                .put("screen_width", s.screenWidth)
                .put("manufacturer", s.manufacturer)
                .put("application_version", s.applicationVersion)
                .put("connection_type", s.connectionType)
                .put("locale", s.locale)
                .put("screen_size_diagonal_inches", s.screenSizeDiagonalInches)
                .put("is_roaming", s.isRoaming)
                .put("accessibility_enabled", s.accessibilityEnabled)
                .put("developer_enabled", s.developerEnabled)
                .put("install_non_market_apps", s.installNonMarketApps)
                .put("hardware_accelerated", s.hardwareAccelerated)
                .put("user_agent", s.userAgent)
                .put("target_sdk", s.targetSDK)
                .put("board", s.board)
                .put("brand", s.brand)
                .put("video_support", s.videoSupport)
                .put("locale_list", s.localeList == null ? null : new JSONArray(s.localeList))
                .put("orientation", s.orientation)
                .put("is_emulator", s.isEmulator)
                .put("architecture", s.architecture)
                .put("application_name", s.applicationName)
                .put("application_build", s.applicationBuild);
    }
}
