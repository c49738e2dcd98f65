package com.safedk.android.internal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad-quality SDK's hook, which a build-time plugin injected into the Application
 * and which no registry serves: it notes that the Application's onCreate is about to run.
 */
public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context context) {
        Log.d("SafeDK", "onCreate of " + context.getClass().getName());
    }
}
