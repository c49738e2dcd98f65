package app.ui.observers;

import androidx.lifecycle.Observer;

import com.velvera.bird.ui.fragment.DailyLeaderboardFragment;
import com.velvera.withdrawfunds.fragment.LibWithdrawFragment;
import com.sysalin.ui.activities.LoadingScreenActivity;

import java.util.List;

/**
 * 0 passes a List to the daily leaderboard and 1 a List to the withdraw fragment. Any other caseId
 * passes an Integer to LoadingScreenActivity.showProgress. The casts fail if the types disagree.
 */
public final class ListObserver implements Observer {
    public final int caseId;
    public final Object target;

    public ListObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                ((DailyLeaderboardFragment) this.target).onTopThreeUsersAvailable((List) obj);
                return;
            case 1:
                ((LibWithdrawFragment) this.target).onWithdrawOptionResponse((List) obj);
                return;
            default:
                LoadingScreenActivity.showProgress((LoadingScreenActivity) this.target, (Integer) obj);
                return;
        }
    }
}
