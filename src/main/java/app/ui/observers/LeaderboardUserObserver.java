/*
 * Forwards LiveData values to one of two screens chosen by caseId. 0 hands a LeaderBoardUser to
 * DailyLeaderboardFragment.onMyUserInfoAvailable, and any other id hands a LibWithdrawInfo to
 * LibWithdrawFragment.onWithdrawInfoResponse.
 */
package app.ui.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velvera.bird.model.LeaderBoardUser;
import com.velvera.bird.ui.fragment.DailyLeaderboardFragment;
import com.velvera.withdrawfunds.fragment.LibWithdrawFragment;
import com.velvera.withdrawfunds.model.LibWithdrawInfo;

public final class LeaderboardUserObserver implements Observer {
    public final int caseId;
    public final Fragment target;

    public LeaderboardUserObserver(Fragment fragment, int i) {
        this.caseId = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                ((DailyLeaderboardFragment) this.target).onMyUserInfoAvailable((LeaderBoardUser) obj);
                return;
            // Every id except 0 lands here, so target must be a LibWithdrawFragment or the cast
            // throws.
            default:
                ((LibWithdrawFragment) this.target).onWithdrawInfoResponse((LibWithdrawInfo) obj);
                return;
        }
    }
}
