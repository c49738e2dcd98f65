package unnamed;

/** The offerwall screen as OfferwallCallback drives it: a loading dialog until the page is there. */
public interface OfferwallView {
    void showLoading();

    void hideLoading();
}
