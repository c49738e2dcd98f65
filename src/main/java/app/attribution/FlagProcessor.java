package app.attribution;

/**
 * Set the device info in the url
 *  {@link FlagProcessor#process(AdRequest2, RequestState)}
 */
public final class FlagProcessor implements ParamProcessor {

    @Override
    public final void apply(AdRequest data, RequestState requestState) {
        final UrlBuilder builder = requestState.urlBuilder;
        // This only turns the flag on, so build() adds provider slot 3.
        builder.includeDeviceInfo = true;
    }
}
