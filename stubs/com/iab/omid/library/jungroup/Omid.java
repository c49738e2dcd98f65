/* Stand-in for the Open Measurement library (the ad SDK copy's build of it), which no registry serves: only the members the app calls. Activation takes the application context; there is nothing to measure here. */
package com.iab.omid.library.jungroup;

import android.content.Context;

public final class Omid {
    private Omid() {
    }

    public static void activate(Context context) {
        if (context == null) throw new IllegalArgumentException("Application Context cannot be null");
    }
}
