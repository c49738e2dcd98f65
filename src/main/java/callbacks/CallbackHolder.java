package callbacks;

/**
 * The callbacks an app/ads loader hands to the SDK; each subclass holds those of its ad kind.
 */
public abstract class CallbackHolder {
}
