package network;

import com.tapr.sdk.tasks.TicketSubmitTask;

import org.json.JSONObject;

/** The answer to one of the survey SDK copy's requests: its JSON body, or the failure. */
public interface ResponseCallback {
    void onFailure(TicketSubmitTask task);

    void onSuccess(JSONObject response);
}
