package app.ui.observers;

import com.velvera.bird.ui.fragment.DailyLeaderboardFragment;

/**
 * Case 0 runs the leaderboard sticky-view toggle; the other caseIds belonged to MobileFuse's
 * view-tree inspector, which the build does not have. target is cast per case, so it must match
 * the chosen id.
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
                ((DailyLeaderboardFragment) this.target).updateStickyForUser();
                return;
            default:
                return;
        }
    }
}
