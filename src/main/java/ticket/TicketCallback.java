package ticket;

import offers.SubmitCallback;

/** Hears the ticket's upload for its ticket screen. */
public final class TicketCallback implements SubmitCallback {
    public final TicketActivity activity;

    public TicketCallback(TicketActivity activity) {
        this.activity = activity;
    }
}
