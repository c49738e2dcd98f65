package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for SafeDK's logger (an SDK no registry here serves), whose calls its build tooling
 * writes into apps: it logs the line at debug level.
 */
public final class Logger {
    private Logger() {}

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
