/*
 * Rule processor that sets the signed flag on the request's URL builder.
 */
package app.attribution;

public final class ShowFlagRule implements ParamProcessor {
    @Override
    public final void apply(AdRequest adRequest, RequestState requestState) {
        requestState.urlBuilder.signed = true;
    }
}
