package app.ui.observers;

import androidx.lifecycle.Observer;

import com.velvera.bird.ui.fragment.DailyLeaderboardFragment;
import com.velvera.withdrawfunds.fragment.LibWithdrawFragment;
import com.sysalin.ui.activities.LoadingScreenActivity;

/**
 * Three-way dispatch: 0 sends a String to the daily leaderboard, 1 a String to the withdraw
 * fragment, and any other id an Integer to LoadingScreenActivity.showProgress. target must match that case's
 * type.
 */
public final class ScreenObserver implements Observer {
    public final int caseId;
    public final Object target;

    public ScreenObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                ((DailyLeaderboardFragment) this.target).onApiError((String) obj);
                return;
            case 1:
                ((LibWithdrawFragment) this.target).onApiError((String) obj);
                return;
            default:
                LoadingScreenActivity.showProgress((LoadingScreenActivity) this.target, (Integer) obj);
                return;
        }
    }
}
