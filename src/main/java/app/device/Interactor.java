/*
 * Holds three tasks and gives them value semantics.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NetworkManager;
import tasks.Task;

public final class Interactor {
   public final Task startFlowUseCase;
   public final Task sendToServerUseCase;
   public final Task reportErrorUseCase;

   /**
    * The parameters ask for specific task types, but the fields keep only the Task type, so
    * equality and hashing depend on each task's own equals and hashCode.
    */
   public Interactor(WebViewPresenterContract startFlowUseCase, SurveyRequestTask sendToServerUseCase, ActionTask reportErrorUseCase) {
       this.startFlowUseCase = startFlowUseCase;
       this.sendToServerUseCase = sendToServerUseCase;
       this.reportErrorUseCase = reportErrorUseCase;
   }

   /**
    * Null-safe comparison of the three tasks in order, returning at the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Interactor)) {
         return false;
      } else {
         Interactor that = (Interactor)other;
         if(!Intrinsics.areEqual(this.startFlowUseCase, that.startFlowUseCase)) {
            return false;
         } else if(!Intrinsics.areEqual(this.sendToServerUseCase, that.sendToServerUseCase)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.reportErrorUseCase, that.reportErrorUseCase);
         }
      }
   }

   /**
    * Combines the three hashes with base 31. For example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31
    * + 3 = 1026. No null checks are made here, so all three tasks must be non-null.
    */
   @Override
   public final int hashCode() {
      int result = ((this.startFlowUseCase.hashCode() * 31 + this.sendToServerUseCase.hashCode()) * 31 + this.reportErrorUseCase.hashCode());
      return result;
   }

   /**
    * Prints the three tasks by name using each one's own toString.
    */
   @Override
   public final String toString() {
      StringBuilder builder = NetworkManager.newBuilder("Interactor(startFlowUseCase=").append(this.startFlowUseCase).append(", sendToServerUseCase=").append(this.sendToServerUseCase).append(", reportErrorUseCase=");

      builder.append(this.reportErrorUseCase).append(')');
      return builder.toString();
   }
}
