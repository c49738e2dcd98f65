/*
 * Creates one load callback and one show callback per holder, and its getters return those same
 * instances on every call.
 */
package ads;

public final class CallbackHolder {
    public DefaultAdLoadCallback adCallback = new DefaultAdLoadCallback();
    public DefaultShowCallback showCallback = new DefaultShowCallback();

    public final DefaultShowCallback getShowCallback() {
        return showCallback;
    }

    public final DefaultAdLoadCallback getAdCallback() {
        return adCallback;
    }
}
