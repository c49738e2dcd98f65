package ticket;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.offertoro.sdk.exception.OTException;

import java.util.ArrayList;

import model.TagEntry;
import offers.TicketSubmitTask;
import settings.AppConfig2;

/**
 * The offerwall copy's support ticket about an offer (the extra "offer_id"): the user's email,
 * name and message go to support (TicketSubmitTask); the screen closes when they are sent and
 * shows the error when they are not.
 */
public final class TicketActivity extends Activity {
    public Dialog progressDialog;
    public EditText emailView;
    public EditText nameView;
    public EditText descriptionView;
    public TextView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emailView = field("Email");
        nameView = field("Name");
        descriptionView = field("Message");
        errorView = new TextView(this);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(view -> submit());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(emailView);
        root.addView(nameView);
        root.addView(descriptionView);
        root.addView(send);
        root.addView(errorView);
        setContentView(root);
    }

    private EditText field(String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        return field;
    }

    public final void submit() {
        errorView.setText(null);
        progressDialog = ProgressDialog.show(this, null, "Sending…");
        TagEntry ticket = new TagEntry(emailView.getText().toString(), descriptionView.getText().toString(),
                AppConfig2.getInstance().userId, getIntent().getLongExtra("offer_id", 0),
                nameView.getText().toString(), new ArrayList<>());
        new TicketSubmitTask(new TicketCallback(this)).execute(new TagEntry[]{ticket});
    }

    /** Shows the error in the container, or under the form when there is none. */
    public final void showError(OTException error, TextView container) {
        (container != null ? container : errorView).setText(error.getMessage());
    }
}
