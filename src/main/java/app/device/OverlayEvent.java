package app.device;

/** An event of the survey overlay, which its OverlayEventBus hands to its listeners. */
public interface OverlayEvent {
}
