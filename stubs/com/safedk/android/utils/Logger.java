package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for the ad-quality SDK's logger, whose calls a build-time plugin injected and which no
 * registry serves: it writes the message to the Android log.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
