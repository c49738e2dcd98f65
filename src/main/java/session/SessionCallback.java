package session;

/**
 * The callback given to AnalyticsBridge.requestSession; no caller uses a member of it.
 */
public interface SessionCallback {
}
