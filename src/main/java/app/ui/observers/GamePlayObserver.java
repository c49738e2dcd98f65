package app.ui.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velvera.bird.ui.fragment.GamePlayFragment;
import com.sysalin.ui.fragments.TransactionFragment;

/**
 * caseId 0 passes a String to the game-play fragment, and any other id passes a Boolean to
 * TransactionFragment.showLoading. A mismatched target type throws on the cast.
 */
public final class GamePlayObserver implements Observer {
    public final int caseId;
    public final Fragment target;

    public GamePlayObserver(Fragment fragment, int i) {
        this.caseId = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                ((GamePlayFragment) this.target).getOnScoreUpdate().onChanged((String) obj);
                return;
            default:
                TransactionFragment.showLoading((TransactionFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
