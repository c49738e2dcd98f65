package config;

/**
 * The offerwall SDK copy's install-report log, which InstallReporter takes before logging.
 */
public final class ReportLogger {
    public static final ReportLogger INSTANCE = new ReportLogger();
}
