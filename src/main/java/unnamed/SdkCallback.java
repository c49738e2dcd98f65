package unnamed;

/** Told by RefreshTask of each refresh (AyetSdk schedules the next one). */
public interface SdkCallback {
    void onRefreshResult(boolean success, Object currentConfig, boolean initial);
}
