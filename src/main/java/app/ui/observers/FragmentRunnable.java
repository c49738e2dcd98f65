package app.ui.observers;

import com.velvera.bird.ui.fragment.DailyLeaderboardFragment;
import com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector;

/**
 * Case 0 runs the leaderboard sticky-view toggle, and any other caseId runs ViewTreeInspector.a.
 * target is cast per case, so it must match the chosen id.
 */
public final class FragmentRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public FragmentRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                DailyLeaderboardFragment.toggleStickyViewBasedOnScroll$lambda$7((DailyLeaderboardFragment) this.target);
                return;
            default:
                ViewTreeInspector.a((ViewTreeInspector) this.target);
                return;
        }
    }
}
