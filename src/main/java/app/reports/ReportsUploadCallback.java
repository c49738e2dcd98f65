/*
 * Handles the Graph API response to an upload of error reports, holding the report entries
 * supplied when the callback was built. Files are deleted only when the response has no error and
 * its JSON body has success set to true. Any other outcome leaves every file in place.
 */
package app.reports;

import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import diagnostics.logs.LogFileUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.GraphResponse;

public final class ReportsUploadCallback implements GraphRequest.Callback {
    /**
     * The entries whose paths are deleted on success; onCompleted reads this list and never
     * changes it.
     */
    public final ArrayList $validReports;

    // Deletes the sent report files once the server answers with success
    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        Boolean bool;
        Iterable iterable = this.$validReports;
        Intrinsics.checkNotNullParameter(iterable, "$validReports");
        try {
            if (graphResponse.getError() == null) {
                JSONObject jSONObject = graphResponse.getJSONObject();
                if (jSONObject == null) {
                    bool = null;
                } else {
                    // JSONObject.getBoolean throws JSONException when success is absent or not a
                    // boolean; the empty catch below swallows it, so no file is deleted.
                    bool = Boolean.valueOf(jSONObject.getBoolean("success"));
                }
                // areEqual treats a null bool, meaning no JSON body, as unequal to TRUE.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        LogFileUtils.delete(((ReportEntry) it.next()).path);
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }

    public ReportsUploadCallback(ArrayList arrayList) {
        this.$validReports = arrayList;
    }
}
