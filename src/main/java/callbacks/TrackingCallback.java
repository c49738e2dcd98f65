package callbacks;

/** A Continuation of tracking, which unnamed.AyetSdk.dispatch tells apart. */
public interface TrackingCallback extends Continuation {
}
