/*
 * Holds the flag that lets SdkInitializer run its setup only once.
 */
package core.init;

public final class InitState {

    public boolean initialized;
}
