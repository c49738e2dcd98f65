package analytics2;

/**
 * What AnalyticsBridge.requestSession hands back; no caller uses a member of it.
 */
public interface SessionToken {
}
