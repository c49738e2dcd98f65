/*
 * Adapter that passes each date chosen in a DatePickerDialog on to the static
 * DraraTixRequiredInformationActivity.onDateSet, along with the captured activity and the input
 * field to fill.
 */
package app.activity.continuations;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final DraraTixRequiredInformationActivity activity;
    public final EditText dateInput;

    public DatePickerListener(DraraTixRequiredInformationActivity activity, EditText editText) {
        this.activity = activity;
        this.dateInput = editText;
    }

    /**
     * The values are passed through untouched. DatePickerDialog reports month zero-based, so 0
     * stands for January, and any conversion is left to onDateSet.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DraraTixRequiredInformationActivity.onDateSet(this.activity, this.dateInput, datePicker, year, month, dayOfMonth);
    }
}
