package app.device;

/** A survey to show: the address of its page. */
public final class Survey {
    public final String url;

    public Survey(String url) {
        this.url = url;
    }
}
