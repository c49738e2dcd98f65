/* Stand-in for the TapResearch survey SDK's failed request, which no registry serves: what the copy's
 * network client hands a request's callback when the request fails (its message). */
package com.tapr.sdk.tasks;

public class TicketSubmitTask {
    public final String message;

    public TicketSubmitTask(String message) {
        this.message = message;
    }
}
