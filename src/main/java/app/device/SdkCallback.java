package app.device;

/** Where the survey SDK copy's reports go: a level, a message and the failure. */
public interface SdkCallback {
    void log(ErrorContext context, String message, Result.Failure failure);
}
