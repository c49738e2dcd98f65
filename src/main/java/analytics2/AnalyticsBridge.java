/*
 * Declares three calls kept for the SDK: requesting a session token for a string with a callback,
 * where the token may be null; sending an event with optional extras; and setting a user property.
 */
package analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import session.SessionCallback;

public interface AnalyticsBridge {

    @KeepForSdk
    public interface KeepMarker {
    }

    @KeepForSdk
    @Nullable
    SessionToken requestSession(@NonNull String str, @NonNull SessionCallback callback);

    @KeepForSdk
    void sendEvent(@NonNull String str, @NonNull String value, @Nullable Bundle extras);

    @KeepForSdk
    void setUserProperty(@NonNull String str);
}
