package app.core;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;

public final class FensaTixListener implements FeatureManager.Callback {
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            // Installs the crash handler once; later calls just log a warning.
            CrashHandler.enable();
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                // Also sends the stored crash logs as one batch, unless data processing is
                // restricted.
                ExceptionAnalyzer.enable();
                CrashShieldHandler.enable();
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHandler.enable();
            }
        }
    }
}
