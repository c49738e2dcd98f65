/*
 * Turns a configuration response into a Result. A missing configuration gives the ConfigMissing
 * failure. Otherwise the current session token and number are combined with the configuration's
 * host and indicator side into a PresenterView, which is wrapped in Success.
 */
package app.device;

import app.attribution.BaseResponseCallback;

public final class EventMapper extends BaseResponseCallback {
    public final SessionInfo sessionInfo;
    public final ConfigProvider tracker;

    public EventMapper(SessionInfo sessionInfo, ConfigProvider configProvider) {
        this.sessionInfo = sessionInfo;
        this.tracker = configProvider;
    }

    @Override
    public final Result createResult(Object obj) {
        SdkConfiguration config = (SdkConfiguration) obj;

        // A null response returns before the session info is read.
        if (config == null) {
            return Result.Failure.ConfigMissing.INSTANCE;
        }
        int sessionNumber = this.sessionInfo.sessionNumber();
        String sessionToken = this.sessionInfo.sessionToken();
        String host = config.host;
        int indicatorSide = config.indicatorSide;
        this.tracker.isTrackingEnabled();

        // The session values are read at mapping time, so each response captures the session
        // current at that moment.
        PresenterView presenter = new PresenterView(sessionToken, sessionNumber, host, indicatorSide, 117);
        return new Result.Success<>(presenter);
    }
}
