package app.device;

/** The device and the time of a report, as ErrorReporter asks for them. */
public interface EnvironmentProvider {
    DeviceSpecs deviceSpecs();

    String timestamp();
}
