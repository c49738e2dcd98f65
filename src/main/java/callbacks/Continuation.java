package callbacks;

/** What unnamed.AyetSdk.dispatch runs once the SDK instance is there. */
public interface Continuation {
    void resume();
}
