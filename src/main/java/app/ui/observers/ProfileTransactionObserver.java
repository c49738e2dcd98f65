package app.ui.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velvera.bird.model.User;
import com.velvera.bird.ui.fragment.EditProfileFragment;
import com.sysalin.ui.fragments.TransactionFragment;

import java.util.ArrayList;

/**
 * caseId 0 sends a User to the edit-profile fragment, and any other id sends an ArrayList to
 * TransactionFragment.showTransactions. target and value must fit the chosen case.
 */
public final class ProfileTransactionObserver implements Observer {
    public final int caseId;
    public final Fragment target;

    public ProfileTransactionObserver(Fragment fragment, int i) {
        this.caseId = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                ((EditProfileFragment) this.target).onUserResponse((User) obj);
                return;
            default:
                TransactionFragment.showTransactions((TransactionFragment) this.target, (ArrayList) obj);
                return;
        }
    }
}
