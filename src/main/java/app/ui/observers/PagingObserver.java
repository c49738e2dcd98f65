/*
 * Three-way LiveData dispatch on caseId. 0 gives PagingData to
 * DailyLeaderboardFragment.onOtherUsersAvailable, and 1 gives a LibWithdrawConfig to
 * LibWithdrawFragment.onWithdrawConfigResponse. Every other id gives a LoadingState to the static
 * LoadingScreenActivity.showLoadingState.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.velvera.bird.ui.fragment.DailyLeaderboardFragment;
import com.velvera.withdrawfunds.fragment.LibWithdrawFragment;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;
import com.sysalin.ui.activities.LoadingScreenActivity;

import loading.LoadingState;

public final class PagingObserver implements Observer {
    public final int caseId;
    /**
     * Typed Object because the cases mix fragments and an activity; the cast in onChanged must
     * agree with caseId.
     */
    public final Object target;

    public PagingObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                ((DailyLeaderboardFragment) this.target).onOtherUsersAvailable((PagingData) obj);
                return;
            case 1:
                ((LibWithdrawFragment) this.target).onWithdrawConfigResponse((LibWithdrawConfig) obj);
                return;
            default:
                LoadingScreenActivity.showLoadingState((LoadingScreenActivity) this.target, (LoadingState) obj);
                return;
        }
    }
}
