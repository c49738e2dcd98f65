package logging;

/** Whether the measurement bridge logs its messages; off unless a debug build turns it on. */
public final class LogConfig {
    public static boolean debugEnabled = false;
}
