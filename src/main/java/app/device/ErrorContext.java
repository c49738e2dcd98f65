package app.device;

/** The level a survey SDK copy's report is sent at, with its name in the report. */
public enum ErrorContext {
    ERROR("error"),
    INFO("info");

    public final String level;

    ErrorContext(String level) {
        this.level = level;
    }
}
