package mraid;

/**
 * What TransportFactory.createTransport returns; no caller uses a member of it.
 */
public interface MraidPlacementPreload {
}
