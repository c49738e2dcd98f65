/*
 * Builds a form at runtime with one text field per required information item, where date items are
 * filled from a picker, plus a submit button. Submitting sends a name-to-value map through the
 * presentation scope and finishes. Finishing any other way reports a cancellation from onDestroy,
 * and the submitted flag keeps the two outcomes apart.
 */
package com.draratix.android.sdk.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import app.activity.continuations.AdPresentationScope
import app.activity.continuations.DatePickerListener
import app.activity.continuations.requiredInfoCancelledCoroutine
import app.activity.continuations.requiredInfoSubmitCoroutine
import app.delegate.Constants
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Asks the user for the information the ad requires, one field each (a date is picked); submitting
 * reports the values, leaving cancels the presentation.
 */
class DraraTixRequiredInformationActivity : Activity() {
    /**
     * Set before finish on submit, so onDestroy does not also report a cancellation.
     */
    private var submitted = false
    private var scope: AdPresentationScope? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deps = Constants.defaultConfig.controller?.presentationController?.adDependencies
        // Without the presentation's dependencies the activity closes at once; scope stays null,
        // so onDestroy reports nothing.
        if (deps == null) {
            finish()
            return
        }
        val scope = AdPresentationScope(deps.activityResultListener, deps.imageCacheManager, deps.platformData, deps.preloadedVastData, deps.uiComponents, deps.requiredInformation, deps.scope)
        val form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val fields = deps.requiredInformation.map { info ->
            EditText(this).apply {
                // The hint is the item's JSON title, falling back to its name when the title is
                // absent.
                hint = info.json.optString("title", info.name)
                if (info.json.optString("type") == "date") {
                    // TYPE_NULL keeps the keyboard from typing into a date field; its value comes
                    // only from the picker, which opens at today's date.
                    inputType = InputType.TYPE_NULL
                    setOnClickListener {
                        val now = Calendar.getInstance()
                        DatePickerDialog(context, DatePickerListener(this@DraraTixRequiredInformationActivity, this), now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
                    }
                }
                form.addView(this)
            }
        }
        form.addView(Button(this).apply {
            text = "Submit"
            setOnClickListener {
                submitted = true
                // zip pairs each item with the field built for it in the same order, and associate
                // keeps the later value when two items share a name.
                val values = deps.requiredInformation.zip(fields).associate { (info, field) -> info.name to field.text.toString() }
                scope.launch { scope.requiredInfoSubmitCoroutine(values) }
                finish()
            }
        })
        setContentView(form)
        // Stored last, so the early return above leaves it null.
        this.scope = scope
    }

    override fun onDestroy() {
        super.onDestroy()
        val scope = scope ?: return
        if (isFinishing && !submitted) scope.launch { scope.requiredInfoCancelledCoroutine() }
    }

    companion object {
        /** Writes the date picked for [dateInput] into it, as yyyy-MM-dd. */
        @JvmStatic
        fun onDateSet(activity: DraraTixRequiredInformationActivity, dateInput: EditText, datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            // DatePicker months count from 0, hence month + 1, so month 11 is written as 12;
            // Locale.US keeps the digits ASCII.
            dateInput.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth))
        }
    }
}
