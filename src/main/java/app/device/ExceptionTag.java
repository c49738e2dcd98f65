package app.device;

/** An exception of an error report: its type and its value. */
public final class ExceptionTag {
    public final String type;
    public final String value;

    public ExceptionTag(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
