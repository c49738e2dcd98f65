package app.preinstall;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * The attribution SDK copy's stored preinstall values: the keys it has stored, and the
 * preinstall parameters gathered for the next install request.
 */
public final class PreinstallData {
    static PreinstallData instance;

    public final JSONObject installParams = new JSONObject();
    public final JSONObject requestParams = new JSONObject();
    private final android.content.SharedPreferences prefs;

    private PreinstallData(Context context) {
        prefs = context.getSharedPreferences("branch_referral_shared_pref", Context.MODE_PRIVATE);
    }

    public static synchronized PreinstallData getInstance(Context context) {
        if (instance == null) {
            instance = new PreinstallData(context.getApplicationContext());
        }
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public static void logError(String message, Exception e) {
        Log.e("PreinstallData", message, e);
    }
}
