/*
 * Collects preinstall attribution values into a PreinstallConfig's PreinstallData.
 * applyPreinstallJson finds the app's own package entry under an "apps" object. It copies campaign
 * and partner into install params only when none is stored yet, and copies other keys into request
 * params. loadPreinstallSystemData reads a path from a system property by reflection and runs a
 * PreinstallScanTask on a new thread. applyUtmParams fills campaign and partner from utm values
 * when neither is stored.
 */
package app.delegate;

import android.content.Context;
import android.text.TextUtils;

import app.preinstall.PreinstallConfig;
import app.preinstall.PreinstallData;
import app.preinstall.PreinstallScanTask;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreinstallHelper {
    /**
     * Only a top-level "apps" key holding an object is processed; other keys are skipped. A
     * JSONException while handling that key ends its processing through the outer catch.
     */
    public static void applyPreinstallJson(JSONObject json, PreinstallConfig config, Context context) {
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            String key = it.next();
            try {
                if (key.equals("apps") && (json.get(key) instanceof JSONObject)) {
                    JSONObject obj = json.getJSONObject(key);
                    String jsonKey = "";
                    String ANDROID_PACKAGE_ID = "";
                    // With a null context the package name is not read. A failed read is logged,
                    // and the id keeps its initial value.
                    if (context != null) {
                        try {
                            ANDROID_PACKAGE_ID = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                        } catch (Exception e) {
                            PreinstallData.logError("Error obtaining PackageName", e);
                        }
                    }
                    // JSONObject.get throws JSONException for an absent key, so an app without an
                    // entry jumps to the outer catch rather than reaching a null test.
                    if (obj.get(ANDROID_PACKAGE_ID) != null) {
                        // Re-reads the same apps object and recomputes the package name, so obj2
                        // and jsonKey match obj and ANDROID_PACKAGE_ID.
                        JSONObject obj2 = json.getJSONObject(key);
                        if (context != null) {
                            try {
                                jsonKey = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                            } catch (Exception e) {
                                PreinstallData.logError("Error obtaining PackageName", e);
                            }
                        }
                        // getJSONObject throws if the package's entry is not an object, which also
                        // ends processing through the outer catch.
                        JSONObject value = obj2.getJSONObject(jsonKey);
                        Iterator<String> osIterator = value.keys();
                        while (osIterator.hasNext()) {
                            String osKey = osIterator.next();
                            // Copies the campaign only when PreinstallData has none stored. If one
                            // is stored, this key fails both tests and falls to the else branch,
                            // landing in requestParams. Example: stored campaign "a" plus JSON
                            // campaign "b" puts "b" under requestParams instead.
                            if (osKey.equals("preinstall_campaign") && TextUtils.isEmpty(PreinstallData.getInstance(context).getString("preinstall_campaign"))) {
                                String campaign = value.get(osKey).toString();
                                PreinstallData data = config.preinstallData;
                                try {
                                    // A JSONException here is swallowed, so the loop continues
                                    // with the next key.
                                    data.installParams.putOpt("preinstall_campaign", campaign);
                                } catch (JSONException e) {
                                    // ignored
                                }
                            } else if (osKey.equals("preinstall_partner") && TextUtils.isEmpty(PreinstallData.getInstance(context).getString("preinstall_partner"))) {
                                String partner = value.get(osKey).toString();
                                PreinstallData data = config.preinstallData;
                                try {
                                    data.installParams.putOpt("preinstall_partner", partner);
                                } catch (JSONException e) {
                                    // ignored
                                }
                            } else {
                                // value.get returns JSONObject.NULL for a JSON null, whose
                                // toString is "null", so such entries are stored as that text.
                                String metadata = value.get(osKey).toString();
                                PreinstallData data = config.preinstallData;
                                if (data.requestParams.has(osKey) && metadata == null) {
                                    data.requestParams.remove(osKey);
                                }
                                try {
                                    // put replaces any earlier value for the same key, so the JSON
                                    // overrides request params already present.
                                    data.requestParams.put(osKey, metadata);
                                } catch (JSONException e) {
                                    // ignored
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // a malformed entry skips to the next top-level key
            }
        }
    }

    /**
     * Does nothing for a null config, or when the property is empty or unreadable. Reflection
     * failures are ignored and leave path null, which isEmpty treats as empty.
     */
    public static void loadPreinstallSystemData(PreinstallConfig config, Context context) {
        if (config != null) {
            String path = null;
            try {
                path = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "io.branch.preinstall.apps.path");
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(path)) {
                // Scanning runs on a new thread, so this method returns before the task has done
                // its work.
                new Thread(new PreinstallScanTask(path, config, context)).start();
            }
        }
    }

    /**
     * installParams must be non-null. Missing utm keys read as null and are skipped by isEmpty.
     */
    public static void applyUtmParams(Context context, HashMap<String, String> installParams) {
        PreinstallConfig config = PreinstallConfig.getInstance();
        PreinstallData sharedInstance = PreinstallData.getInstance(context);
        // Both stored values must be empty. If either partner or campaign is already stored, no
        // utm value is copied at all.
        if (TextUtils.isEmpty(sharedInstance.getString("preinstall_partner")) && TextUtils.isEmpty(sharedInstance.getString("preinstall_campaign"))) {
            if (!TextUtils.isEmpty(installParams.get("utm_campaign"))) {
                String campaign = installParams.get("utm_campaign");
                PreinstallData data = config.preinstallData;
                try {
                    data.installParams.putOpt("preinstall_campaign", campaign);
                } catch (JSONException e) {
                }
            }
            // utm_medium fills the partner slot independently of whether utm_campaign was present.
            if (!TextUtils.isEmpty(installParams.get("utm_medium"))) {
                String partner = installParams.get("utm_medium");
                PreinstallData data = config.preinstallData;
                try {
                    data.installParams.putOpt("preinstall_partner", partner);
                } catch (JSONException e) {
                }
            }
        }
    }
}
