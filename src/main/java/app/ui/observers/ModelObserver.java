/*
 * Routes each LiveData value by caseId. 0 passes a BaseModel to
 * ContactUsFragment.onBaseApiResponse, and any other id passes a LibTemplate to
 * LibWithdrawSuccessDialog.onCancelSharePayment.
 */
package app.ui.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velvera.bird.model.base.BaseModel;
import com.velvera.bird.ui.fragment.ContactUsFragment;
import com.velvera.withdrawfunds.dialog.LibWithdrawSuccessDialog;
import com.velvera.withdrawfunds.model.LibTemplate;

public final class ModelObserver implements Observer {
    public final int caseId;
    public final Fragment target;

    public ModelObserver(Fragment fragment, int i) {
        this.caseId = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                ((ContactUsFragment) this.target).onBaseApiResponse((BaseModel) obj);
                return;
            // Reached for every id other than 0; a target that is not a LibWithdrawSuccessDialog
            // throws ClassCastException.
            default:
                ((LibWithdrawSuccessDialog) this.target).onCancelSharePayment((LibTemplate) obj);
                return;
        }
    }
}
