package callbacks;

/**
 * The app's listener on one offerwall provider (offerwall.ActivityCallbacks implements it): its
 * manager calls it as the offerwall becomes available, fails, opens, completes and closes.
 */
public interface OfferwallCallbacks {
    void onOpened();

    void onCompleted();

    void onAvailable();

    void onFailed();

    void onClosed();
}
