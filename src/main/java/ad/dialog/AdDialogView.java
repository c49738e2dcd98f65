/*
 * Holds the open AlertDialog (null when none is open) and the AlertPresenter that its button and
 * dismiss listeners call back into.
 */
package ad.dialog;

import android.app.AlertDialog;

import mvp.BaseView;

public final class AdDialogView implements BaseView {

    public AlertDialog dialog;

    public AlertPresenter presenter;

    @Override
    public void setPresenter(Object abstractPresenter) {
        presenter = (AlertPresenter) abstractPresenter;
    }

}
