/*
 * Holds one shared static OfferwallListener2 built with argument 0.
 */
package app.delegate;

public final class Constants {
    public static final OfferwallListener2 defaultConfig = new OfferwallListener2(0);
}
