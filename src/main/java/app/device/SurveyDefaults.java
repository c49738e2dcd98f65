package app.device;

/** The survey on show: its session, its overlay's event bus and the configuration it runs with. */
public final class SurveyDefaults {
    public static SurveySession session;
    public static OverlayEventBus eventBus;
    public static SdkConfiguration config;
}
