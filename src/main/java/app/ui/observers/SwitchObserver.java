/*
 * caseId 0 forwards a Boolean progress value to ContactUsFragment.onApiProgress, and any other id
 * forwards a Map to LibWithdrawSuccessDialog.onApiProgress.
 */
package app.ui.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velvera.bird.ui.fragment.ContactUsFragment;
import com.velvera.withdrawfunds.dialog.LibWithdrawSuccessDialog;

import java.util.Map;

public final class SwitchObserver implements Observer {
    public final int caseId;
    public final Fragment target;

    public SwitchObserver(Fragment fragment, int i) {
        this.caseId = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Target and value are both cast unchecked, so a wrong pairing throws ClassCastException
        // when the LiveData emits.
        switch (this.caseId) {
            case 0:
                ((ContactUsFragment) this.target).onApiProgress((Boolean) obj);
                return;
            default:
                ((LibWithdrawSuccessDialog) this.target).onApiProgress((Map) obj);
                return;
        }
    }
}
