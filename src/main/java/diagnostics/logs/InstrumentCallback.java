/*
 * Handles the reply to a GraphRequest for one instrumentation record. When the response has no
 * error and its JSON reports success as true, the record's fileName goes to BitmapLoader.remove.
 */
package diagnostics.logs;

import com.facebook.GraphRequest;

import graphapi.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentCallback implements GraphRequest.Callback {

    public final InstrumentData instrumentData;

    public InstrumentCallback(InstrumentData instrumentData) {
        this.instrumentData = instrumentData;
    }

    @Override
    public final void onCompleted(ApiResponse response) {
        InstrumentData instrumentData = this.instrumentData;

        Intrinsics.checkNotNullParameter(instrumentData, "$instrumentData");
        try {
            if (response.error == null) {
                JSONObject jSONObject = response.jsonObject;
                // A missing body or a false success leaves the file alone. A missing success key
                // throws JSONException, which is swallowed with the same effect.
                if (Intrinsics.areEqual(jSONObject == null ? null : Boolean.valueOf(jSONObject.getBoolean("success")), Boolean.TRUE)) {
                    BitmapLoader.remove(instrumentData.fileName);
                }
            }
        } catch (JSONException unused) {
        }
    }
}
