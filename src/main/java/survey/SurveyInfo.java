/*
 * Immutable value holding seven nullable survey fields, set once by the constructor. toString
 * builds a multi-line description with one tab-indented line per non-null field and skips null
 * ones. equals and hashCode compare and hash all seven fields with null-safe rules, so two
 * instances with the same values, nulls included, are equal and share a hash.
 */
package survey;

import kotlin.jvm.internal.Intrinsics;

import unnamed.NetworkManager;

import util.StringUtil;

/** Holds the information of a survey. */
public final class SurveyInfo {

    /**
     * Every field may be null: toString then omits it, equals treats two nulls as equal, and
     * hashCode counts it as 0.
     */
    public final Integer surveyCpa;

    public final Integer surveyIr;

    public final Integer surveyLoi;

    public final String surveyClass;

    public final String rewardName;

    public final Integer rewardValue;

    public final Integer remainingCompletes;

    public SurveyInfo(final Integer surveyCpa, final Integer surveyIr, final Integer surveyLoi, final String surveyClass, final String rewardName, final Integer rewardValue, final Integer remainingCompletes) {
        this.surveyCpa = surveyCpa;
        this.surveyIr = surveyIr;
        this.surveyLoi = surveyLoi;
        this.surveyClass = surveyClass;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        this.remainingCompletes = remainingCompletes;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = NetworkManager.newBuilder("SurveyInfo : [\n");
        // Empty text stands in for any absent field, so a null field adds nothing to the output.
        String obj = "";
        String string;
        // For example, a surveyCpa of 5 contributes a tab, "surveyCPA: 5" and a newline, while
        // null contributes nothing.
        if (this.surveyCpa == null || (string = "\tsurveyCPA: " + this.surveyCpa + "\n") == null) {
            string = obj;
        }
        builder.append(string);
        String string2;
        if (this.surveyIr == null || (string2 = "\tsurveyIR: " + this.surveyIr + "\n") == null) {
            string2 = obj;
        }
        builder.append(string2);
        String string3;
        if (this.surveyLoi == null || (string3 = "\tsurveyLOI: " + this.surveyLoi + "\n") == null) {
            string3 = obj;
        }
        builder.append(string3);
        String string4;
        // String fields go through StringUtil.appendTerminated with a newline terminator rather
        // than plain concatenation.
        if (this.surveyClass == null || (string4 = StringUtil.appendTerminated(NetworkManager.newBuilder("\tsurveyClass: "), this.surveyClass, '\n')) == null) {
            string4 = obj;
        }
        builder.append(string4);
        String string5;
        if (this.rewardName == null || (string5 = StringUtil.appendTerminated(NetworkManager.newBuilder("\trewardName: "), this.rewardName, '\n')) == null) {
            string5 = obj;
        }
        builder.append(string5);
        String string6;
        if (this.rewardValue == null || (string6 = "\trewardValue: " + this.rewardValue + "\n") == null) {
            string6 = obj;
        }
        builder.append(string6);
        // The last field reuses obj, so obj ends up as either this line or the empty text, and is
        // passed with ']' as the final piece.
        final Integer remainingCompletes = this.remainingCompletes;
        if (remainingCompletes != null) {
            final String string7 = "\tremainingCompletes: " + this.remainingCompletes + "\n";
            if (string7 != null) {
                obj = string7;
            }
        }
        return StringUtil.appendTerminated(builder, obj, ']');
    }

    @Override
    public final boolean equals(final Object other) {
        // The same reference is equal at once; anything that is not a SurveyInfo, including null,
        // is unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof SurveyInfo)) {
            return false;
        } else {
            final SurveyInfo surveyInfo = (SurveyInfo)other;
            // Fields are compared in declaration order with Kotlin's null-safe equality, and the
            // first mismatch returns false.
            if (!Intrinsics.areEqual(this.surveyCpa, surveyInfo.surveyCpa)) {
                return false;
            } else if (!Intrinsics.areEqual(this.surveyIr, surveyInfo.surveyIr)) {
                return false;
            } else if (!Intrinsics.areEqual(this.surveyLoi, surveyInfo.surveyLoi)) {
                return false;
            } else if (!Intrinsics.areEqual(this.surveyClass, surveyInfo.surveyClass)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rewardName, surveyInfo.rewardName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rewardValue, surveyInfo.rewardValue)) {
                return false;
            }else if (!Intrinsics.areEqual(this.remainingCompletes, surveyInfo.remainingCompletes)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Integer surveyCpa = this.surveyCpa;
        // Standard 31-multiplier combination in declaration order; a null field adds 0, and the
        // int arithmetic wraps on overflow.
        int hashCode = (surveyCpa == null) ? 0 : surveyCpa.hashCode();
        final Integer surveyIr = this.surveyIr;
        int hashCode2 = (31 * hashCode) + ((surveyIr == null) ? 0 : surveyIr.hashCode());
        final Integer surveyLoi = this.surveyLoi;
        int hashCode3 = (31 * hashCode2) + ((surveyLoi == null) ? 0 : surveyLoi.hashCode());
        final String surveyClass = this.surveyClass;
        int hashCode4 = (31 * hashCode3) + ((surveyClass == null) ? 0 : surveyClass.hashCode());
        final String rewardName = this.rewardName;
        int hashCode5 = (31 * hashCode4) + ((rewardName == null) ? 0 : rewardName.hashCode());
        final Integer rewardValue = this.rewardValue;
        int hashCode6 = (31 * hashCode5) + ((rewardValue == null) ? 0 : rewardValue.hashCode());
        final Integer remainingCompletes = this.remainingCompletes;
        // For example, with only surveyCpa set to 2, the result is 2 times 31 to the sixth, which
        // is 1,775,007,362. With 3 the product exceeds the int range and wraps to a negative
        // value.
        return 31 * hashCode6 + ((remainingCompletes != null) ? remainingCompletes.hashCode() : 0);
    }
}
