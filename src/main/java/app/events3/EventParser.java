/*
 * Static helpers, each of which looks for one top-level key in a parsed JSON object. When the key
 * is present, the helper reads fields from the nested object under it and passes them, with the
 * identifier, to a supplied constructor function. A helper returns null when its key is absent, so
 * callers such as EventDecoder can try the helpers in turn. It throws JSONException when the key
 * is present but a required nested field is missing. unsignedLongToDouble is a separate numeric
 * conversion.
 */
package app.events3;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventParser {
    public static final Object captureImage(String str, JSONObject jSONObject, Function1 function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "identifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "constructor");
        if (!jSONObject.has("captureImage")) {
            return null;
        }
        // captureImage reads no nested fields, so the constructor receives only the identifier.
        return function1.invoke(str);
    }

    public static final Object createCalendarEvent(String str, JSONObject jSONObject, Function2 function2) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "identifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "constructor");
        if (!jSONObject.has("createCalendarEvent")) {
            return null;
        }
        // The nested object must contain a string data field, which is passed on without further
        // parsing.
        return function2.invoke(str, jSONObject.getJSONObject("createCalendarEvent").getString("data"));
    }

    /**
     * Converts the long as an unsigned 64-bit value. The top 53 bits, shifted down, fit exactly in
     * a double and are scaled back up by 2048, then the low 11 bits are added. Example: 5000 gives
     * 2*2048 + 904 = 5000.0, and -1 gives about 1.8446744073709552E19, that is 2^64 rather than
     * -1.
     */
    public static final double unsignedLongToDouble(long j) {
        return ((double) (j >>> 11)) * 2048.0d + (j & 0x7ffL);
    }

    public static final Object appJSEvent(String str, JSONObject jSONObject, Function3 function3) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "identifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function3, "constructor");
        if (!jSONObject.has("appJSEvent")) {
            return null;
        }
        String string = jSONObject.getJSONObject("appJSEvent").getString("method");
        // method is required, while body falls back to an empty string when it is absent.
        return function3.invoke(str, string, jSONObject.getJSONObject("appJSEvent").optString("body", ""));
    }

    public static final Object displayError(String str, JSONObject jSONObject, Function2 function2) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "identifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "constructor");
        if (!jSONObject.has("onDisplayError")) {
            return null;
        }
        // The error text comes from the errorMessage field under onDisplayError.
        return function2.invoke(str, jSONObject.getJSONObject("onDisplayError").getString("errorMessage"));
    }

    public static final Object permissionRequest(String str, JSONObject jSONObject, Function3 function3) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "identifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function3, "constructor");
        if (!jSONObject.has("permissionRequest")) {
            return null;
        }
        JSONArray jSONArray = jSONObject.getJSONObject("permissionRequest").getJSONArray("permissions");
        // Permission names are copied in array order. The length check skips the do-while for an
        // empty array, which gives an empty list.
        ArrayList arrayList = new ArrayList();
        int index = 0;
        int length = jSONArray.length();
        if (length > 0) {
            do {
                String string = jSONArray.getString(index);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "permissionsArray.getString(i)");
                arrayList.add(string);
                index++;
            } while (index < length);
        }
        // permissionId must be readable as an int, otherwise getInt throws JSONException.
        return function3.invoke(str, arrayList, Integer.valueOf(jSONObject.getJSONObject("permissionRequest").getInt("permissionId")));
    }

    public static final Object showDraraTixBrowser(String str, JSONObject jSONObject, Function2 function2) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "identifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "constructor");
        if (!jSONObject.has("showDraraTixBrowser")) {
            return null;
        }
        return function2.invoke(str, jSONObject.getJSONObject("showDraraTixBrowser").getString("instanceId"));
    }

    public static final Object showNativeBrowser(String str, JSONObject jSONObject, Function2 function2) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "identifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "constructor");
        if (!jSONObject.has("showNativeBrowser")) {
            return null;
        }
        // showNativeBrowser, openOutsideApplication and storePicture each read a url field from
        // their own nested object.
        return function2.invoke(str, jSONObject.getJSONObject("showNativeBrowser").getString("url"));
    }

    public static final Object openOutsideApplication(String str, JSONObject jSONObject, Function2 function2) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "identifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "constructor");
        if (!jSONObject.has("openOutsideApplication")) {
            return null;
        }
        return function2.invoke(str, jSONObject.getJSONObject("openOutsideApplication").getString("url"));
    }

    public static final Object storePicture(String str, JSONObject jSONObject, Function2 function2) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "identifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "constructor");
        if (!jSONObject.has("storePicture")) {
            return null;
        }
        return function2.invoke(str, jSONObject.getJSONObject("storePicture").getString("url"));
    }
}
