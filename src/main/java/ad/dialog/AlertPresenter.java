/*
 * Contract for showing and dismissing the ad dialog and for handling its button clicks and
 * lifecycle events.
 */
package ad.dialog;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.AlertDialogModel;

public interface AlertPresenter {

    void show(AppCompatActivity context, AlertDialogModel banner);

    void dismiss();

    void onButtonClick(String buttonName);

    void onShown();

    void onDismissed();
}
