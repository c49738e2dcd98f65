/*
 * Passes an error String from LiveData to onApiError, on ContactUsFragment when caseId is 0 or on
 * LibWithdrawSuccessDialog for any other id.
 */
package app.ui.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velvera.bird.ui.fragment.ContactUsFragment;
import com.velvera.withdrawfunds.dialog.LibWithdrawSuccessDialog;

public final class TextObserver implements Observer {
    public final int caseId;
    /**
     * Declared as Fragment; the concrete subtype is only checked by the cast when a value arrives.
     */
    public final Fragment target;

    public TextObserver(Fragment fragment, int i) {
        this.caseId = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                ((ContactUsFragment) this.target).onApiError((String) obj);
                return;
            default:
                ((LibWithdrawSuccessDialog) this.target).onApiError((String) obj);
                return;
        }
    }
}
