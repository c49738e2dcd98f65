/*
 * Enumerates the reasons an ad can close, each paired with the string label that stands for it;
 * three labels differ from their constant names: BACK_PRESS, WEBVIEW_CRASH and
 * vastVideoDoesNotExist.
 */
package analytics;

public enum AdCloseReason {
    BACK_PRESSED("BACK_PRESS"),
    PRESENT_DIALOG_OK("PRESENT_DIALOG_OK"),
    ERROR_DIALOG_OK("ERROR_DIALOG_OK"),
    CANCELLATION_DIALOG_OK("CANCELLATION_DIALOG_OK"),
    CANCELLATION_NO_DIALOG("CANCELLATION_NO_DIALOG"),
    ABORT("ABORT"),
    NATIVE_CLOSE_BUTTON("NATIVE_CLOSE_BUTTON"),
    COMPLETE_NO_THANK_YOU("COMPLETE_NO_THANK_YOU"),
    MRAID_CLOSE("MRAID_CLOSE"),
    CLOSE_AD("CLOSE_AD"),
    CRASHED("CRASHED"),
    WEBVIEW_CRASHED("WEBVIEW_CRASH"),
    SDK_REINIT_WHILE_SHOWING("SDK_REINIT_WHILE_SHOWING"),
    UNKNOWN("UNKNOWN"),
    VAST_VIDEO_DOES_NOT_EXIST("vastVideoDoesNotExist");

    /**
     * Use label rather than name() wherever the reason is written out, since the two differ for
     * three entries.
     */
    public final String label;

    AdCloseReason(String label) {
        this.label = label;
    }
}
