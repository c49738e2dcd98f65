package app.device;

/**
 * What ActionTask hands to its SurveyCallback: the kind of call (in SurveyCallback's order of
 * ActionTask's switch) and its failure.
 */
public final class ActionRequest {
    public final Kind kind;
    public final Result.Failure payload;

    public ActionRequest(Kind kind, Result.Failure payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public enum Kind { ERROR, DISMISS, COMPLETE, STATUS, READY }
}
