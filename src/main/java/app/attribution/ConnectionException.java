/*
 * Carries a message, handed to InstallReporter's constructor; adds no other behaviour.
 */
package app.attribution;

import androidx.annotation.NonNull;

import app.install.InstallReporter;

public final class ConnectionException extends InstallReporter {
    public ConnectionException(@NonNull String msg) {
        super(msg);
    }
}
