/*
 * Holds the configuration's modes and numbers that an error report carries as its parameters, in
 * immutable fields that the constructor sets once.
 */
package app.device;

/** The configuration's modes that an error report carries as its parameters. */
public final class ReportFlags {
    public final boolean release;
    public final boolean reward;
    public final boolean offerwall;
    public final int position;
    public final int padding;
    public final boolean container;
    public final int platform;

    /**
     * Nothing is checked, so a position, padding or platform outside any range reaches the report
     * unchanged.
     */
    public ReportFlags(boolean release, boolean reward, boolean offerwall, int position, int padding,
                       boolean container, int platform) {
        this.release = release;
        this.reward = reward;
        this.offerwall = offerwall;
        this.position = position;
        this.padding = padding;
        this.container = container;
        this.platform = platform;
    }
}
