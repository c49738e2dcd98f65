package callbacks;

/** A Continuation of a reward, which unnamed.AyetSdk.dispatch tells apart. */
public interface RewardCallback extends Continuation {
}
