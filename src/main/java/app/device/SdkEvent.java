package app.device;

/** An event of the survey SDK, which the engine publishes on its event bus. */
public interface SdkEvent {
}
