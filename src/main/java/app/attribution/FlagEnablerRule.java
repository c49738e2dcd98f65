/*
 * Rule processor that turns on includeAppInfo on the request's URL builder.
 */
package app.attribution;

public final class FlagEnablerRule implements ParamProcessor {
    @Override
    public final void apply(AdRequest adRequest, RequestState requestState) {
        requestState.urlBuilder.includeAppInfo = true;
    }
}
