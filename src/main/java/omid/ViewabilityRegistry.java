/*
 * Process-wide single registry keeping two mutable lists of viewability sessions, one for active
 * sessions and one for paused ones.
 */
package omid;

import java.util.ArrayList;

import adsession.ViewabilitySession;

public final class ViewabilityRegistry{
    public static ViewabilityRegistry instance = new ViewabilityRegistry();
    public final ArrayList<ViewabilitySession> activeSessions = new ArrayList<>();
    public final ArrayList<ViewabilitySession> pausedSessions = new ArrayList<>();
}
