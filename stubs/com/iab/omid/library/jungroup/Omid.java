/* Stand-in for the Open Measurement library (the ad SDK copy's build of it), which no registry serves: only the members the app calls. Activation is the measurement copy's own setup (core/init/SdkInitializer). */
package com.iab.omid.library.jungroup;

import android.content.Context;

import core.init.SdkInitializer;

public final class Omid {
    private Omid() {
    }

    public static void activate(Context context) {
        SdkInitializer.initialize(context);
    }
}
