package adsession;

import android.view.View;

import com.iab.omid.library.jungroup.adsession.AdSessionConfiguration;
import com.iab.omid.library.jungroup.adsession.AdSessionContext;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;

import java.util.ArrayList;

import omid.OmidBridge;
import omid.ViewInfo;
import omid.ViewabilityRegistry;
import util.ViewReference;

/**
 * Stand-in for the Open Measurement library's ad session, which no registry serves: the
 * measurement copy in omid/ keeps sessions in lists and tags obstructions with one, and the ad SDK
 * copy in app/lorvitor creates, starts and finishes one for its web view. A finished session takes
 * no more views or obstructions.
 */
public class ViewabilitySession {
    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    public final ArrayList<ViewInfo> obstructions = new ArrayList<>();
    public ViewReference adView;
    public boolean finished;

    public ViewabilitySession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static ViewabilitySession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new ViewabilitySession(configuration, context);
    }

    public void start() {
        if (!finished && !ViewabilityRegistry.instance.activeSessions.contains(this)) {
            ViewabilityRegistry.instance.activeSessions.add(this);
        }
    }

    public View getAdView() {
        return adView == null ? null : adView.get();
    }

    /** Registering the view already set changes nothing; other sessions on that view let go of it. */
    public void registerAdView(View view) {
        if (finished) return;
        if (view == null) throw new IllegalArgumentException("AdView is null");
        if (getAdView() == view) return;
        adView = new ViewReference(view);
        for (ViewabilitySession other : ViewabilityRegistry.instance.activeSessions) {
            if (other != this && other.getAdView() == view) other.adView.clear();
        }
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        if (finished) return;
        if (view == null) throw new IllegalArgumentException("FriendlyObstruction is null");
        if (findObstruction(view) == null) obstructions.add(new ViewInfo(view, this));
    }

    /** An unregistered view changes nothing. */
    public void removeFriendlyObstruction(View view) {
        if (finished) return;
        if (view == null) throw new IllegalArgumentException("FriendlyObstruction is null");
        ViewInfo obstruction = findObstruction(view);
        if (obstruction != null) obstructions.remove(obstruction);
    }

    public void removeAllFriendlyObstructions() {
        if (!finished) obstructions.clear();
    }

    /** Tells the ad's web view "finishSession" and leaves the registry; no event runs after this. */
    public void finish() {
        if (finished) return;
        if (adView != null) adView.clear();
        obstructions.clear();
        finished = true;
        OmidBridge.executeBridgeCall(context.webView, "finishSession");
        ViewabilityRegistry.instance.activeSessions.remove(this);
        ViewabilityRegistry.instance.pausedSessions.remove(this);
    }

    private ViewInfo findObstruction(View view) {
        for (ViewInfo obstruction : obstructions) {
            if (obstruction.viewRef.get() == view) return obstruction;
        }
        return null;
    }
}
