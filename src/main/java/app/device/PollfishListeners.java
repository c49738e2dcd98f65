/*
 * Mutable holder for seven optional listener callbacks, any of which may be null, with value-based
 * equals, hashCode and toString over all seven. The fields are public and not final, so callers
 * can swap a listener after construction. Doing so changes equals and hashCode, so an instance
 * kept in a hash-based collection must not be changed while it is stored there.
 */
package app.device;

import survey.Callback2;
import survey.CloseListener;
import survey.SurveyRefreshListener;
import survey.ErrorListener;
import survey.SurveyOpenListener;
import survey.SurveyDismissListener;
import survey.SurveyInfoListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NetworkManager;

public final class PollfishListeners {
   /**
    * Any of these seven fields may be null; equals, hashCode and toString all handle null without
    * throwing.
    */
   public Callback2 openedListener;
   public SurveyRefreshListener closedListener;
   public SurveyInfoListener surveyCompletedListener;
   public ErrorListener surveyReceivedListener;
   public SurveyOpenListener surveyNotAvailableListener;
   public CloseListener userNotEligibleListener;
   public SurveyDismissListener userRejectedSurveyListener;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PollfishListeners)) {
         return false;
      } else {
         PollfishListeners other = (PollfishListeners)o;
         // Compares fields in declaration order with the null-safe Intrinsics.areEqual and stops
         // at the first mismatch; two instances whose fields are all null are equal.
         if (!Intrinsics.areEqual(this.openedListener, other.openedListener)) {
            return false;
         } else if (!Intrinsics.areEqual(this.closedListener, other.closedListener)) {
            return false;
         } else if (!Intrinsics.areEqual(this.surveyCompletedListener, other.surveyCompletedListener)) {
            return false;
         } else if (!Intrinsics.areEqual(this.surveyReceivedListener, other.surveyReceivedListener)) {
            return false;
         } else if (!Intrinsics.areEqual(this.surveyNotAvailableListener, other.surveyNotAvailableListener)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userNotEligibleListener, other.userNotEligibleListener)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.userRejectedSurveyListener, other.userRejectedSurveyListener);
         }
      }
   }

   @Override
   public int hashCode() {
      // A 31-based polynomial over the fields in declaration order, with 0 for a null field.
      // Example: with all fields null the result is 0; with only the first field set to hash h,
      // the result is h times 31 to the sixth power, 887503681·h, wrapping on int overflow.
      int result = this.openedListener == null ? 0 : this.openedListener.hashCode();
      result = result * 31 + (this.closedListener == null ? 0 : this.closedListener.hashCode());
      result = result * 31 + (this.surveyCompletedListener == null ? 0 : this.surveyCompletedListener.hashCode());
      result = result * 31 + (this.surveyReceivedListener == null ? 0 : this.surveyReceivedListener.hashCode());
      result = result * 31 + (this.surveyNotAvailableListener == null ? 0 : this.surveyNotAvailableListener.hashCode());
      result = result * 31 + (this.userNotEligibleListener == null ? 0 : this.userNotEligibleListener.hashCode());
      return result * 31 + (this.userRejectedSurveyListener == null ? 0 : this.userRejectedSurveyListener.hashCode());
   }

   @Override
   public String toString() {
      // StringBuilder.append(Object) writes each listener's own toString after its label, or null
      // for an empty field.
      StringBuilder builder = NetworkManager.newBuilder("PollfishListeners(openedListener=").append(this.openedListener).append(", closedListener=").append(this.closedListener).append(", surveyCompletedListener=").append(this.surveyCompletedListener).append(", surveyReceivedListener=").append(this.surveyReceivedListener).append(", surveyNotAvailableListener=").append(this.surveyNotAvailableListener).append(", userNotEligibleListener=").append(this.userNotEligibleListener).append(", userRejectedSurveyListener=");
      return builder.append(this.userRejectedSurveyListener).append(')').toString();
   }

   /**
    * Takes the listeners by position in the same order as the fields; pass null for any callback
    * that is not wanted.
    */
   public PollfishListeners(Callback2 openedListener, SurveyRefreshListener closedListener, SurveyInfoListener surveyCompletedListener, ErrorListener surveyReceivedListener, SurveyOpenListener surveyNotAvailableListener, CloseListener userNotEligibleListener, SurveyDismissListener userRejectedSurveyListener) {
      this.openedListener = openedListener;
      this.closedListener = closedListener;
      this.surveyCompletedListener = surveyCompletedListener;
      this.surveyReceivedListener = surveyReceivedListener;
      this.surveyNotAvailableListener = surveyNotAvailableListener;
      this.userNotEligibleListener = userNotEligibleListener;
      this.userRejectedSurveyListener = userRejectedSurveyListener;
   }
}
