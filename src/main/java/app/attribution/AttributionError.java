package app.attribution;

import service.ServiceEvent;

/**
 * Why an offerwall request was not run.
 */
public enum AttributionError implements ServiceEvent {
    DEVICE_NOT_SUPPORTED,
    SDK_NOT_STARTED,
    MISMATCH_CALLBACK_TYPE
}
