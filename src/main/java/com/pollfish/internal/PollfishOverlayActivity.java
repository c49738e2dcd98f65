package com.pollfish.internal;

import android.app.Activity;
import android.os.Bundle;
import app.device.SurveyController;
import app.device.SurveyDefaults;

/**
 * The survey SDK copy's full-screen survey: the survey on show in its view, with the system UI
 * flags of the activity that opened it ("ui_visibility"). With no survey on show it closes.
 */
public final class PollfishOverlayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SurveyDefaults.session == null) {
            finish();
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(getIntent().getIntExtra("ui_visibility", 0));
        setContentView(new SurveyController(this, SurveyDefaults.session, SurveyDefaults.eventBus));
    }
}
