/*
 * Shows a non-cancelable AlertDialog built from an AlertDialogModel, with one button per named
 * entry (at most three), and maps each button name to a script string. The constructor registers
 * the controller as the AdDialogView's presenter, and ButtonClickListener and DismissListener call
 * back through view.presenter. A click dismisses the dialog and sends the button's script to
 * WebViewPresenter.loadUrl. The open dialog lives in view.dialog: show sets it and DismissListener
 * clears it. Shown and dismissed events go to the AdDialogPresenter.
 */
package ad.dialog;

import kotlin.collections.CollectionsKt;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.AlertDialogModel;

import app.media.DialogClickDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class AdDialogController implements AlertPresenter {
    public final AdDialogView view;

    public final WebViewPresenter webViewPresenter;
    public final AdDialogPresenter adDialogPresenter;

    /**
     * Maps each button name to its script in model order; a repeated name keeps one entry, holding
     * the last script seen.
     */
    public final LinkedHashMap<String, String> buttonActions;

    @Override
    public void onDismissed() {
        adDialogPresenter.onDismissed();
    }

    @Override
    public void onShown() {
        adDialogPresenter.onShown();
    }

    public AdDialogController(AdDialogView view, WebViewPresenter webViewPresenter, AdDialogPresenter adDialogPresenter) {
        this.view = view;
        this.webViewPresenter = webViewPresenter;
        this.adDialogPresenter = adDialogPresenter;

        buttonActions = new LinkedHashMap<>();

        // Listeners reach the controller only through view.presenter, so this registration must
        // happen before show runs.
        view.setPresenter(this);
    }

    @Override
    public void show(AppCompatActivity context, AlertDialogModel banner) {

        // With no message or no buttons nothing is shown, and buttonActions keeps the previous
        // dialog's entries.
        if (banner.getMessage() == null)
            return;

        String title = banner.getTitle();
        String message = banner.getMessage();
        List<AlertDialogModel.Button> buttons = banner.getButtons();

        if (buttons == null || buttons.isEmpty())
            return;

        // Cleared before refilling so that names from an earlier dialog can't be matched by
        // onButtonClick.
        buttonActions.clear();
        for (AlertDialogModel.Button button : buttons) {
            if (button.getName() != null) {
                // A button with a null script is still stored, with a null value that
                // onButtonClick ignores.
                buttonActions.put(button.getName(), button.getScript());
            }
        }
        int i = 0;
        ArrayList<DialogClickDelegate> dialogClickDelegates = new ArrayList<>();
        // Not cancelable, so the back key and outside taps don't close it; it closes through a
        // button or dismiss().
        view.dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .create();
        Iterable<String> buttonLabels = CollectionsKt.toList(buttonActions.keySet());
        for (Object item : buttonLabels) {
            // i only turns negative on int overflow, and then throwIndexOverflow throws.
            if (i >= 0) {
                String buttonName = (String) item;
                // An AlertDialog has only three button slots: -1, -2 and -3
                if (i < 3) {
                    DialogClickDelegate clickDelegate =
                            new DialogClickDelegate(
                                    new ButtonClickListener(view, buttonName)
                            );
                    dialogClickDelegates.add(clickDelegate);
                    AlertDialog dialog = view.dialog;
                    // The slot is -i-1: the first name goes to -1 (positive), the second to -2
                    // (negative) and the third to -3 (neutral); a fourth name gets no button but
                    // stays in buttonActions.
                    dialog.setButton(-i - 1, buttonName, clickDelegate);
                }
                ++i;
                continue;
            }
            CollectionsKt.throwIndexOverflow();
            throw null;
        }

        view.dialog.setOnDismissListener(new DismissListener(view));
        view.dialog.show();
        for (DialogClickDelegate dialogClickDelegate : dialogClickDelegates) {
            dialogClickDelegate.attachWindowListener(view.dialog);
        }

        // view.presenter is this controller, so this forwards to adDialogPresenter.onShown.
        view.presenter.onShown();
    }

    @Override
    public void dismiss() {
        // Null before any show, or after DismissListener has cleared it; dismissing fires that
        // listener, which reports onDismissed.
        Dialog dialog = view.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onButtonClick(String buttonName) {
        // An unknown name, a null script or an empty script loads nothing.
        String actionValue = buttonActions.get(buttonName);
        if (actionValue != null && actionValue.length() > 0) {
            webViewPresenter.loadUrl(actionValue);
        }
    }
}
