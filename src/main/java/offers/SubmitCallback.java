package offers;

/** Hears how a support ticket's upload (TicketSubmitTask) ended. */
public interface SubmitCallback {
}
