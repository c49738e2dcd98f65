package analytics2;

import handlers.HandledValue;
import handlers.ValueHandler;

public final class NoOpLogger implements ValueHandler {
    /**
     * No fields are held, so one shared instance serves all callers.
     */
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override // handlers.ValueHandler
    public final void handle(HandledValue value) {
        // Always fails: the value is null-checked, then a NullPointerException is thrown.
        value.getClass();
        throw null;
    }
}
