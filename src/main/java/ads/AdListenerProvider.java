/*
 * Holds one DefaultAdListener, created with the provider, and always hands out that same instance.
 */
package ads;

public final class AdListenerProvider {
    public DefaultAdListener listener = new DefaultAdListener();

    public final DefaultAdListener getListener() {
        return listener;
    }
}
